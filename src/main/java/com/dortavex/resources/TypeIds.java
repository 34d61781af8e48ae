/*
 * Holds two private static ints with consecutive values, visible only inside this class.
 */
package com.dortavex.resources;

public final class TypeIds {
	private static int firstId = 2131165184;
	private static int secondId = 2131165185;
}
