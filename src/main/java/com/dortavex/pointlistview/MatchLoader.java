/*
 * Loads the points table from an XML file into the static teams list, one TeamPoints for each
 * match element. The file is looked up in an SM folder on external storage when that is mounted,
 * otherwise in the app's private files directory. When neither file exists, the file of the same
 * name in the bundled assets is used. parseTeams walks the pull parser's events, fills the current
 * entry from its child tags, and adds it to the list when the match end tag arrives.
 */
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

	/**
	 * Shared with the points screen; each parse starts a fresh list at the document start, which
	 * drops the previous table.
	 */
	public static ArrayList teams = null;

	private static void parseTeams(XmlPullParser parser) throws XmlPullParserException, IOException {
		TeamPoints team = null;
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name;

			switch (eventType) {

			case XmlPullParser.START_DOCUMENT:
				teams = new ArrayList();
				break;

			case XmlPullParser.START_TAG:
				name = parser.getName();
				// A match start tag opens a new entry; child tags met before any match tag are
				// ignored because team is still null.
				if (name.equalsIgnoreCase("match")) {
					team = new TeamPoints();
					break;
				}
				if (team != null) {
					if (name.equalsIgnoreCase("MatchNumber")) {
						// The match number text is consumed but not stored.
						parser.nextText();

					} else if (name.equalsIgnoreCase("playmatch")) {
						team.matchesPlayed = parser.nextText();

					} else if (name.equalsIgnoreCase("win")) {
						team.wins = parser.nextText();

					} else if (name.equalsIgnoreCase("lose")) {
						team.losses = parser.nextText();

					} else if (name.equalsIgnoreCase("nr")) {
						team.noResults = parser.nextText();

					} else if (name.equalsIgnoreCase("TeamName")) {
						team.teamName = parser.nextText();

					} else if (name.equalsIgnoreCase("Points")) {
						team.pointsText = parser.nextText();
						try {
							// Non-numeric points leave points unchanged, while pointsText still
							// keeps the raw text, which is what the list shows.
							team.points = Integer.parseInt(team.pointsText);
						} catch (NumberFormatException e) {

						}
					}
				}
				break;

			case XmlPullParser.END_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase("match") && team != null) {
					teams.add(team);
				}
			}

			eventType = parser.next();
		}
	}

	private static InputStream openPointTableStream(Context context) {
		InputStream is = null;
		String fileName = null;
		File file = null;
		try {
			fileName = SplashScreen.pointTableFileName; // set file name
			if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
				String sdpath = Environment.getExternalStorageDirectory().toString();
				File folder = new File(sdpath + "/SM/");
				file = new File(folder + "/" + fileName);
			} else {
				String privateDir = context.getFilesDir().getPath();
				file = new File(privateDir + "/" + fileName);
			}
			// When storage is mounted, only the external path is checked; a missing file returns
			// null, so the caller falls back to the assets.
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

	protected final void loadPointTable(Context context) {
		InputStream dataStream = null;
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			dataStream = openPointTableStream(context);
			if (dataStream == null) {
				dataStream = context.getApplicationContext().getAssets().open(SplashScreen.pointTableFileName);
			}
			// With namespace processing off, tag names are compared exactly as they appear, prefix
			// included.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(dataStream, null);
			parseTeams(parser);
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
