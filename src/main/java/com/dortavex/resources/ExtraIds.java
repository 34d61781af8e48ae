/*
 * Holds two private static ints with consecutive values, visible only inside this class.
 */
package com.dortavex.resources;

public final class ExtraIds {
	private static int firstId = 2131034112;
	private static int secondId = 2131034113;
}
