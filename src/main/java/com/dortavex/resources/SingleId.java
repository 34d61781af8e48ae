/*
 * Holds a single private static int, visible only inside this class.
 */
package com.dortavex.resources;

public final class SingleId {
	private static int onlyId = 2131230720;
}
