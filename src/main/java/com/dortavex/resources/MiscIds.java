/*
 * Holds two private static ints with consecutive values, visible only inside this class.
 */
package com.dortavex.resources;

public final class MiscIds {
	private static int firstId = 2130968576;
	private static int secondId = 2130968577;
}
