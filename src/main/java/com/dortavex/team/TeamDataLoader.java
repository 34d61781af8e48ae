/*
 * Builds the shared static teams list from the bundled teamplayer.xml asset with an XmlPullParser.
 * loadTeams walks the parse events in order. A Team start tag opens a TeamRecord, a Player start
 * tag opens a PlayerDetails, and child tags fill its fields. The matching end tags attach the
 * player to the team and the team to the list. parseTeams runs the same loop on a parser the
 * caller has already given input to, and lets errors propagate.
 */
package com.dortavex.team;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TeamDataLoader {

	/**
	 * Null until a document starts, then holds TeamRecord objects in file order.
	 */
	public static ArrayList teams = null;

	public final void loadTeams(Context context) {
		PlayerDetails tempPlayer = null;
		InputStream is = null;
		try {
			XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
			XmlPullParser parser = xmlFactoryObject.newPullParser();
			is = context.getApplicationContext().getAssets().open("teamplayer.xml");
			// is is your InputStream containing your XML-Data
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			// If opening the asset fails, control jumps to the IOException handler before this
			// point, and teams keeps its previous value (null on first load).
			parser.setInput(is, null);
			int eventType = parser.getEventType();
			TeamRecord team = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// A new list replaces any earlier one, so calling loadTeams again reloads
					// rather than appends.
					teams = new ArrayList();
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase("Team")) {
						team = new TeamRecord();
						// A missing name attribute gives a null name;
						// PlayerListActivity.findPlayers later compares this value with codes such
						// as "KKR".
						team.name = parser.getAttributeValue(null, "name");
					} else if (name.equalsIgnoreCase("Player")) {
						tempPlayer = new PlayerDetails();
					} else if (tempPlayer != null) {
						// Field tags count only once a Player tag has been seen, and tag names
						// match ignoring case. nextText reads the element's text and leaves the
						// parser on its end tag, so the loop's next() moves past it.
						if (name.equalsIgnoreCase("Name")) {
							tempPlayer.name = parser.nextText();
						} else if (name.equalsIgnoreCase("Country")) {
							tempPlayer.country = parser.nextText();
						} else if (name.equalsIgnoreCase("PlayingRole")) {
							tempPlayer.playingRole = parser.nextText();
						}
					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					// Example: <Team name="CSK"><Player><Name>A</Name></Player></Team> adds one
					// player, with name "A" and empty country and role, to a record named "CSK",
					// which joins teams at </Team>.
					if (name.equalsIgnoreCase("Player")) {
						team.players.add(tempPlayer);
					} else if (name.equalsIgnoreCase("Team")) {
						teams.add(team);
					}
					break;
				}
				eventType = parser.next();
			}

		} catch (XmlPullParserException e) {
			// A parse error is printed and ends the loop, and teams keeps the teams completed so
			// far.
			e.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			// Once opened, the stream is closed on every path; a failure while closing is ignored.
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * The caller must set the parser's input first. Unlike loadTeams, this method throws on errors
	 * instead of printing them; it also resets teams at document start.
	 */
	private static void parseTeams(XmlPullParser parser) throws IOException,
			XmlPullParserException {
		int eventType = parser.getEventType();
		TeamRecord team = null;
		PlayerDetails tempPlayer = null;
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String name = null;
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				teams = new ArrayList();
				break;
			case XmlPullParser.START_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase("Team")) {
					team = new TeamRecord();
					team.name = parser.getAttributeValue(null, "name");
				} else if (name.equalsIgnoreCase("Player")) {
					tempPlayer = new PlayerDetails();
				} else if (tempPlayer != null) {
					if (name.equalsIgnoreCase("Name")) {
						tempPlayer.name = parser.nextText();
					} else if (name.equalsIgnoreCase("Country")) {
						tempPlayer.country = parser.nextText();
					} else if (name.equalsIgnoreCase("PlayingRole")) {
						tempPlayer.playingRole = parser.nextText();
					}
				}
				break;
			case XmlPullParser.END_TAG:
				name = parser.getName();
				if (name.equalsIgnoreCase("Player")) {
					team.players.add(tempPlayer);
				} else if (name.equalsIgnoreCase("Team")) {
					teams.add(team);
				}
				break;
			}
			eventType = parser.next();
		}
	}
}
