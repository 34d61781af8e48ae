/*
 * Holds one mutable name and value, both starting as empty strings.
 */
package com.dortavex.data;

public final class NameValuePair {

	public String name = "";
	public String value = "";

}
