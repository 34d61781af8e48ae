/*
 * One player's name, country and role; absent XML tags leave the empty defaults.
 */
package com.dortavex.team;

final class PlayerDetails {
	public String name = "";
	public String country = "";
	public String playingRole = "";
}
