/*
 * One team from the XML: its name attribute and a vector of PlayerDetails in file order.
 */
package com.dortavex.team;

import java.util.Vector;

final class TeamRecord {
	public String name = "";
	public Vector players = new Vector();
}
