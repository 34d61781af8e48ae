/*
 * Reads the caps XML into the static entries list, preferring a stored copy on external storage or
 * in app files and falling back to the bundled asset of the same name. loadEntries opens the
 * stream and hands a pull parser to parseEntries, which builds one CapsEntry per IPLCAPS element.
 * Parse and I/O errors are only printed, so entries may stay null or hold only the records read
 * before the failure.
 */
package com.dortavex.caps;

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

public final class CapsXmlLoader {

	/**
	 * Raw list of CapsEntry objects, replaced at each document start; callers cast its items.
	 */
	public static ArrayList entries = null;

	private static void parseEntries(XmlPullParser parser)
			throws IOException, XmlPullParserException {
		int eventType = parser.getEventType();
		CapsEntry currentEntry = null;
		while(eventType!= XmlPullParser.END_DOCUMENT){
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				// A new list for each parse, so a reload drops the records from the previous one.
				entries = new ArrayList();
				break;

			case XmlPullParser.START_TAG:
				String name = parser.getName();
				// Tag names match case-insensitively; child tags seen before the first IPLCAPS are
				// skipped because currentEntry is still null.
				if(name.equalsIgnoreCase("IPLCAPS")){
					currentEntry = new CapsEntry();
				}else if (currentEntry != null){
					if (name.equalsIgnoreCase("updatedon")) {
						// nextText returns the element's text and leaves the parser on its end
						// tag, which the next() call at the bottom of the loop then passes.
						currentEntry.updatedOn = parser.nextText();
					}else if (name.equalsIgnoreCase("purpleCupHolder")) {
						currentEntry.purpleCupHolder = parser.nextText();
					}else if (name.equalsIgnoreCase("purplewicket")) {
						currentEntry.purpleWicket = parser.nextText();
					}else if (name.equalsIgnoreCase("purplematch")) {
						currentEntry.purpleMatch = parser.nextText();
					}else if (name.equalsIgnoreCase("purpleteam")) {
						currentEntry.purpleTeam = parser.nextText();
					}else if (name.equalsIgnoreCase("orangeCapHolder")) {
						currentEntry.orangeCapHolder = parser.nextText();
					}else if (name.equalsIgnoreCase("orangerun")) {
						currentEntry.orangeRun = parser.nextText();
					}else if (name.equalsIgnoreCase("orangematch")) {
						currentEntry.orangeMatch = parser.nextText();
					}else if (name.equalsIgnoreCase("orangeteam")) {
						currentEntry.orangeTeam = parser.nextText();
					}
				}
				break;

			case XmlPullParser.END_TAG:
				String endTag = parser.getName();
				// currentEntry is not cleared here, so child tags after this end tag but outside a
				// new IPLCAPS still write into the entry just added.
				if (endTag.equalsIgnoreCase("IPLCAPS")
						&& currentEntry != null) {
					entries.add(currentEntry);
				}
				break;
			}
			eventType = parser.next();
		}
	}
	
	// Opens a previously stored copy of the caps file, or returns null if there is none
	private static InputStream openStream(Context context) {
		String fileName = SplashScreen.capsFileName;
		File file = null;
		FileInputStream stream = null;
		try {
			// When external storage is mounted, only the SM folder there is checked; the app files
			// folder is checked only when it is not mounted.
			Boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
			if (isSDPresent) {
				String sd = android.os.Environment.getExternalStorageDirectory().toString();				
				file = new File(sd + "/SM/" + fileName);
			} else {
				String path = context.getFilesDir().getPath();
				file = new File(path +"/"+fileName);
			}
			if (file.exists()) {
				stream = new FileInputStream(file.getPath());
			} 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return stream;
	}

	public void loadEntries(Context context) {
		InputStream dataSources = null;
		try {
			XmlPullParser parser = XmlPullParserFactory.newInstance()
					.newPullParser();
			dataSources = openStream(context);
			if (dataSources == null) {
				dataSources = context.getApplicationContext().getAssets()
						.open(SplashScreen.capsFileName);
			}
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(dataSources, null);
			parseEntries(parser);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (dataSources != null)
					dataSources.close();
			} catch (IOException e) {
			}
		}
	}

}
