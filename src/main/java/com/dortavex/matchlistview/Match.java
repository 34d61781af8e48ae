/*
 * Public mutable record of one fixture's text fields, each starting as an empty string.
 */
package com.dortavex.matchlistview;

public final class Match {

	public String group = "";
	public String date = "";
	public String time = "";
	public String venue = "";
	public String matchStatus = "";
	public String team1 = "";
	public String team2 = "";

}
