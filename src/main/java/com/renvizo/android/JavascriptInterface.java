/*
 * Declares an empty annotation type with no members, usable as a marker.
 */
package com.renvizo.android;

public @interface JavascriptInterface {

}
