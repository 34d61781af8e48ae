/*
 * Points-table row: text fields start empty, and the numeric points field starts at zero.
 */
package com.dortavex.pointlistview;

final class TeamPoints {

	String teamName = "";
	String matchesPlayed = "";
	String wins = "";
	String losses = "";
	String noResults = "";
	String pointsText = "";
	int points;

}
