/*
 * Joins the elements of an array, Iterable or Iterator into one string, formatting each with
 * String.format and placing the separator between neighbors but not at either end. The shorter
 * overloads use "%s", and the Iterable form delegates to the Iterator form, so every call reaches
 * one of two loops, each of which checks its arguments first.
 */
package util;

import java.util.Iterator;

public final class StringUtil {

	private StringUtil() {
		// uninstantiable
	}
	
    /**
     * Concatenate an array of objects into a string of the contents separated
     * by the specified delimeter. The objects are interpreted by being placed
     * in a String.format method with the specified format.
     * 
     * Note: Separator must not be null to avoid ambiguity.
     */
	public static String join(String separator, String format, Object... arr) throws IllegalArgumentException {
    	// Null arguments raise IllegalArgumentException up front, so the error names the bad
    	// argument instead of surfacing later inside String.format.
    	if (separator == null) {
    		throw new IllegalArgumentException("separator cannot be null");
    	}
    	if (format == null) {
    		throw new IllegalArgumentException("format string cannot be null");
    	}
        if (arr == null) {
    		throw new IllegalArgumentException("array cannot be null");
        }
        // The loop appends a separator after every element but the last, and the last element is
        // added alone. For example, join(", ", "%d", 1, 2, 3) gives "1, 2, 3".
        if (arr.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arr.length - 1; i++) {
        	builder.append(String.format(format, arr[i]));
            builder.append(separator);
        }
        builder.append(String.format(format, arr[arr.length - 1]));
        return builder.toString();
    }
    
	public static String join(String separator, String format, Iterable<?> iterable) throws IllegalArgumentException {
		if (iterable == null) {
			throw new IllegalArgumentException("iterable cannot be null");
		}
		// The separator and format are checked in the Iterator overload.
		return join(separator, format, iterable.iterator());
	}
	
	public static String join(String separator, String format, Iterator<?> iterator) {
    	if (separator == null) {
    		throw new IllegalArgumentException("separator cannot be null");
    	}
    	if (format == null) {
    		throw new IllegalArgumentException("format string cannot be null");
    	}
        if (iterator == null) {
    		throw new IllegalArgumentException("iterator cannot be null");
        }
        StringBuilder builder = new StringBuilder();
        // hasNext is checked again after each element, so the separator goes only between
        // elements; an empty iterator yields "".
        while (iterator.hasNext()) {
        	builder.append(String.format(format, iterator.next()));
        	if (iterator.hasNext()) {
        		builder.append(separator);
        	}
        }
        return builder.toString();
    }
    
	/**
	 * Uses "%s", so each element is rendered through its toString, and a null element appears as
	 * "null".
	 */
	public static String join(String separator, Object... arr) throws IllegalArgumentException {
		return join(separator, "%s", arr);
	}
	
	public static String join(String separator, Iterable<?> iterable) throws IllegalArgumentException {
		return join(separator, "%s", iterable);
	}
	
	public static String join(String separator, Iterator<?> iterator) throws IllegalArgumentException {
		return join(separator, "%s", iterator);
	}
	
}
