/*
 * Declares an empty final class with no fields or methods.
 */
package com.dortavex.resources;

public final class Empty {
}
