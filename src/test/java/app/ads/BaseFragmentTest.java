/*
 * Unit tests of BaseFragment.pickItems on a JSONArray of entries. Without repeats, each picked
 * entry is removed from the array, so asking for any more once it is empty throws
 * IllegalArgumentException. With repeats, the array is left whole and the count may exceed its
 * length.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class BaseFragmentTest {
    private final BaseFragment fragment = new BaseFragment();

    @Test
    public void withoutRepeatsEachEntryIsPickedOnceAndTakenFromTheArray() {
        JSONArray entries = new JSONArray(Arrays.asList("a", "b", "c"));

        ArrayList<String> picked = fragment.pickItems(entries, 3, false);

        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), new HashSet<>(picked));
        assertEquals(0, entries.length());
        // After three picks without repeats the array is empty, so even a single further pick
        // fails.
        assertThrows(IllegalArgumentException.class, () -> fragment.pickItems(entries, 1, false));
    }

    @Test
    public void withRepeatsMorePicksThanEntriesComeFromTheArray() {
        JSONArray entries = new JSONArray(Arrays.asList("a", "b"));

        List<String> picked = fragment.pickItems(entries, 5, true);

        assertEquals(5, picked.size());
        assertTrue(Arrays.asList("a", "b").containsAll(picked));
        // Picks with repeats leave both entries in the array.
        assertEquals(2, entries.length());
    }
}
