/*
 * Holds one private static boolean, set to true, visible only inside this class.
 */
package com.dortavex.resources;

public final class Flags {
	static private boolean enabled = true;
}
