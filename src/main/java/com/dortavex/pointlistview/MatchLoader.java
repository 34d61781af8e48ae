package com.dortavex.pointlistview;

import android.content.Context;
import android.os.Environment;

import com.dortavex.template.SplashScreen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class is responsible for reading the point table from its XML file
 * 
 */

public final class MatchLoader {

	public static ArrayList matches = null;

	private static void parseMatches(XmlPullParser parser) throws XmlPullParserException, IOException {
		TeamPoints tp = null;
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name;

			switch (eventType) {

			case XmlPullParser.START_DOCUMENT:
				matches = new ArrayList();
				break;

			case XmlPullParser.START_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase("match")) {
					tp = new TeamPoints();
					break;
				}
				if (tp != null) {
					if (name.equalsIgnoreCase("MatchNumber")) {
						parser.nextText();

					} else if (name.equalsIgnoreCase("playmatch")) {
						tp.matchesPlayed = parser.nextText();

					} else if (name.equalsIgnoreCase("win")) {
						tp.wins = parser.nextText();

					} else if (name.equalsIgnoreCase("lose")) {
						tp.losses = parser.nextText();

					} else if (name.equalsIgnoreCase("nr")) {
						tp.noResults = parser.nextText();

					} else if (name.equalsIgnoreCase("TeamName")) {
						tp.teamName = parser.nextText();

					} else if (name.equalsIgnoreCase("Points")) {
						tp.pointsText = parser.nextText();
						try {
							tp.points = Integer.parseInt(tp.pointsText);
						} catch (NumberFormatException e) {

						}
					}
				}
				break;

			case XmlPullParser.END_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase("match") && tp != null) {
					matches.add(tp);
				}
			}

			eventType = parser.next();
		}
	}

	private static InputStream openMatchesStream(Context context) {
		InputStream is = null;
		String FN = null;
		File file = null;
		try {
			FN = SplashScreen.pointTableFileName; // set file name
			if (Boolean.valueOf(android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))) {
				String sdpath = Environment.getExternalStorageDirectory().toString();
				File folder = new File(sdpath + "/SM/");
				file = new File(folder + "/" + FN);
			} else {
				String privateDir = context.getFilesDir().getPath();
				file = new File(privateDir + "/" + FN);
			}
			if (file.exists()) {
				is = new FileInputStream(file.getPath());
			} else {
				is = null;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return is;
	}

	protected final void loadMatches(Context context) {
		InputStream dataStream = null;
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			dataStream = openMatchesStream(context);
			if (dataStream == null) {
				dataStream = context.getApplicationContext().getAssets().open(SplashScreen.pointTableFileName);
			}
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(dataStream, null);
			parseMatches(parser);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (dataStream != null)
					dataStream.close();
			} catch (IOException e) {
			}
		}

	}
}
