/*
 * Holds purple and orange leader details as strings, each starting empty rather than null.
 */
package com.dortavex.caps;

final class CapsEntry {

	String updatedOn = "";
	String purpleCupHolder = "";
	String purpleWicket = "";
	String purpleMatch = "";
	String purpleTeam = "";
	String orangeCapHolder = "";
	String orangeRun = "";
	String orangeMatch = "";
	String orangeTeam = "";

}
