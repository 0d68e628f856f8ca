/*
 * Pins how StringUtil.join and EqualityUtil.areEqual treat ordinary, empty, null and mismatched
 * input.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void joinPutsTheSeparatorOnlyBetweenFormattedElements() {
		// join formats each element first and puts the separator only between results, whether
		// given varargs or an Iterable.
		assertEquals("1, 2, 3", StringUtil.join(", ", "%d", 1, 2, 3));
		assertEquals("<a>-<b>", StringUtil.join("-", "<%s>", Arrays.asList("a", "b")));
		// A null element prints as the word null rather than failing.
		assertEquals("x|null", StringUtil.join("|", Arrays.asList("x", null).iterator()));
		assertEquals("", StringUtil.join(",", new Object[0]));
		assertEquals("", StringUtil.join(",", Collections.emptyList()));
		// A null separator or null format is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> StringUtil.join(null, "a"));
		assertThrows(IllegalArgumentException.class, () -> StringUtil.join(",", null, Collections.emptyList()));
	}

	@Test
	void areEqualNeedsSameElementsInOrderAndSameLength() {
		List<Integer> list = Arrays.asList(1, 2);
		assertTrue(EqualityUtil.areEqual(new Integer[] { 1, 2 }, list));
		assertTrue(EqualityUtil.areEqual(new Integer[0], Collections.<Integer>emptyList()));
		// Order counts, and an array that is a prefix or extension of the list is unequal.
		assertFalse(EqualityUtil.areEqual(new Integer[] { 2, 1 }, list));
		assertFalse(EqualityUtil.areEqual(new Integer[] { 1 }, list));
		assertFalse(EqualityUtil.areEqual(new Integer[] { 1, 2, 3 }, list));
	}
}
