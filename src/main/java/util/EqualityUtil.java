package util;

import java.util.Iterator;

/**
 * Utility class for determining equivalence between an array and an iterable.
 *
 */
public final class EqualityUtil {

	private EqualityUtil() {
		// uninstantiable
	}
	
	/**
	 * Determines equality between an array and a list in the same order and of
	 * the same size.
	 * @param array The array in the comparison.
	 * @param iterable The possibly unbounded iterable in the comparison.
	 * @return
	 * 			<ul>
	 * 				<li>True when each element of the array is equal using the
	 * 						equal method to the element of the iterable at the
	 * 						corresponding index and when the lengths of the
	 * 						array and the iterable are identical</li>
	 * 				<li>Otherwise, false</li>
	 * 			</ul>
	 *
	 */
	public static <T> boolean areEqual(T[] array, Iterable<T> iterable) {
		// Walks both in step and reads at most one element past the array's length, so an
		// unbounded iterable still terminates.
		Iterator<T> iterator = iterable.iterator();
		for (int index = 0; index < array.length; index++) {
			if (!iterator.hasNext()) {
				return false;
			}
			// A null array element throws NullPointerException. A null iterable element compares
			// unequal.
			if (!array[index].equals(iterator.next())) {
				return false;
			}
		}
		// Equal only if the iterable is exhausted as well: [1, 2] against 1, 2, 3 is false.
		return !iterator.hasNext();
	}
	
}
