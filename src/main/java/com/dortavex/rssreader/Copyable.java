package com.dortavex.rssreader;

/**
 * Interface to create and copy existing object to another instance.
 */
public interface Copyable<E> {
	
	/**
	 * Returns a new instance that holds this one's field values.
	 */
	E copy();
	
	E newInstance();
	
	/**
	 * Implementations may cast the argument, so pass the same type.
	 */
	void copyTo(Object entity);
}
