/*
 * Keeps a small map as one flat Object array of alternating keys and values, searched linearly, so
 * lookups cost time in proportion to the number of pairs. Public operations turn a key into an
 * even offset with findKeyOffset, or an index into an offset by doubling, and the private helpers
 * read, write, shift and grow the array from those offsets. The size field counts pairs and is
 * shared with the inner entry set, iterator and entry views. Those views hold positions rather
 * than copies, so they see later changes to the map. Keys may be null and are compared with
 * equals.
 */
package collect;

import com.google.api.client.util.Objects;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class SimpleArrayMap extends AbstractMap implements Cloneable {

    /**
     * Keys sit at even offsets and their values at the next odd offset, so pair i occupies slots
     * 2i and 2i+1; null until the first growth and again after clear.
     */
    private Object[] array;

    /**
     * Number of pairs, not array slots; only the first size*2 slots are live, and the inner
     * classes read it directly.
     */
    int size;

    public static SimpleArrayMap create() {
        return new SimpleArrayMap();
    }

    final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new ArrayMapIterator();
        }

        @Override
        public int size() {
            return size;
        }
    }

    final class ArrayMapIterator implements Iterator {
        private int cursor;

        private boolean canRemove;

        @Override
        public boolean hasNext() {
            return cursor < size;
        }

        @Override
        public Map.Entry next() {
            int current = cursor;
            // Throws once every pair has been returned.
            if (current == size) {
                throw new NoSuchElementException();
            }

            cursor = current + 1;
            // Clearing the flag on each next allows exactly one remove per returned entry.
            canRemove = false;
            return new MapEntry(current);
        }

        @Override
        public void remove() {
            // The last returned pair sits just before the cursor; before any next this is -1 and
            // the call throws.
            int current = cursor - 1;

            if (canRemove || (current < 0)) {
                throw new IllegalStateException();
            }

            removeAt(current);
            // Stepping the cursor back means the pair that shifted into the removed slot is
            // returned by the following next, so no pair is skipped.
            cursor = current;
            // Blocks a second remove until next is called again.
            canRemove = true;
        }
    }

    /**
     * Entry bound to a position, not a key: after a removal shifts the array, the same entry
     * reports whichever pair now sits at that index, and an index past size reads as null.
     */
    final class MapEntry implements Map.Entry {

        private int index;

        MapEntry(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof Map.Entry)) {
                return false;
            }

            Map.Entry e = (Map.Entry) o;
            return (
                    Objects.equal(
                            this.getKey(), e.getKey())
                            &&
                            Objects.equal(
                                    this.getValue(), e.getValue()));
        }

        @Override
        public Object getKey() {
            return keyAt(index);
        }

        @Override
        public Object getValue() {
            return valueAt(index);
        }

        /**
         * Key hash XOR value hash with null counted as 0, the formula Map.Entry specifies, so
         * these entries hash like entries of other maps.
         */
        @Override
        public int hashCode() {
            Object key = this.getKey();
            Object value = this.getValue();

            int keyHash = 0;
            if (key != null) {
                keyHash = key.hashCode();
            }

            int valueHash = 0;
            if (value != null) {
                valueHash = value.hashCode();
            }
            return (keyHash ^ valueHash);
        }

        @Override
        public Object setValue(Object v) {
            // Writes through to the map; throws IndexOutOfBoundsException if the index is no
            // longer below size.
            return setValueAt(index, v);
        }
    }

    /**
     * Scans even offsets only, matching by equals, or matching a null key to a null slot. Returns
     * -2 when absent so callers can add 1 to get -1, which valueAtOffset reads as null, or shift
     * right by one to get index -1.
     */
    private int findKeyOffset(Object key) {
        int endKey = size << 1;
        Object[] array = this.array;
        for (int offset = 0; offset < endKey; offset += 2) {
            Object element = array[offset];
            if (key == null) {
                if (element == null) {
                    return offset;
                }
            } else {
                if (key.equals(element)) {
                    return offset;
                }
            }
        }
        return -2;
    }

    /**
     * Shifts every later pair two slots left, then clears the vacated last pair so no stale
     * references remain. With size 3 and offset 2, endKey is 6 and shift is 2, so slots 4 and 5
     * move to 2 and 3 and slots 4 and 5 are nulled. Offsets outside the live range, including -2
     * from a missed lookup, return null and change nothing.
     */
    private Object removeOffset(int offset) {
        int size = this.size;
        int endKey = size << 1;

        if ((offset < 0) || (offset >= endKey)) {
            return null;
        }

        Object old = valueAtOffset(offset + 1);
        Object[] array = this.array;

        int shift = (endKey - offset) - 2;
        if (shift != 0) {
            System.arraycopy(array, offset + 2, array, offset, shift);
        }

        this.size--;
        // endKey still reflects the old size, so endKey - 2 is the last pair before the removal.
        setKeyValueAt(endKey - 2, null, null);
        return old;
    }

    private void setKeyValueAt(int index, Object key, Object value) {
        Object[] array = this.array;
        array[index] = key;
        array[index + 1] = value;
    }

    /**
     * Allocates a new array of the given slot count and copies the live pairs into it when the map
     * is empty or the length changes; zero drops the array. The caller must pass at least size*2
     * slots for the copy to fit.
     */
    private void allocArrays(int size) {
        if (size == 0) {
            this.array = null;
            return;
        }

        int originalSize = this.size;
        Object[] originalArray = this.array;

        if ((originalSize == 0) || (size != originalArray.length)) {
            this.array = new Object[size];
            if (originalSize != 0) {
                System.arraycopy(
                        originalArray, 0,
                        this.array, 0,
                        originalSize << 1);
            }
        }
    }

    /**
     * Negative offsets read as null, which is how a missed key (-2 + 1) becomes a null result from
     * get.
     */
    private Object valueAtOffset(int offset) {
        return (
                offset < 0
                        ?
                        null
                        :
                        this.array[offset]);
    }

    /**
     * Copies the backing array so the clone and this map can add and remove pairs independently;
     * the keys and values themselves are shared.
     */
    @Override
    public SimpleArrayMap clone() {
        try {
            SimpleArrayMap other = (SimpleArrayMap) super.clone();

            Object[] array = this.array;

            if (array != null) {
                int capacity = array.length;

                Object[] otherArray = new Object[capacity];
                System.arraycopy(array, 0, otherArray, 0, capacity);
                other.array = otherArray;

            }
            return other;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void clear() {
        // The next insert grows the array from zero.
        this.size = 0;
        this.array = null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return (
                -2 != findKeyOffset(key));

    }

    @Override
    public final boolean containsValue(Object value) {
        // Only odd offsets of live pairs hold values; a null argument matches a null value.
        int endValue = size << 1;
        Object[] array  = this.array;

        /* start at value field */
        for (int offset = 1; offset < endValue; offset += 2) {
            Object element = array[offset];

            if (value == null) {
                if (element == null) {
                    return true;
                }
            } else {
                if (value.equals(element)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Grows, never shrinks, the array to hold at least capacity pairs. The new length is half the
     * old length times 3, plus one, rounded up to even, or the desired length if that is larger:
     * from 4 slots with capacity 3, desired is 6 and 4/2*3+1 = 7 rounds to 8; from no array with
     * capacity 1, 1 rounds to 2.
     */
    public final void ensureCapacity(int capacity) {
        if (capacity < 0) {
            throw new IndexOutOfBoundsException();
        }

        Object[] array = this.array;
        int desired = capacity << 1;
        int length = (array == null ? 0 : array.length);

        if (desired > length) {
            /*
             * desired is the minimum allocation size;
             * grow the current length by one half
             */
            int requested =
                    ((
                            length
                                    /
                                    2)
                            *
                            3)
                            +
                            1;

            /* round up to an even length */
            if (requested % 2 != 0) {
                requested++;
            }

            if (requested < desired) {
                requested = desired;
            }

            allocArrays(requested);
        }
    }

    @Override
    public final Set entrySet() {
        return new EntrySet();
    }

    /**
     * Returns -1 for a missing key, since -2 >> 1 is -1.
     */
    public final int indexOfKey(Object key) {
        int offset = findKeyOffset(key);
        return (offset >> 1);
    }

    /**
     * Out-of-range indexes return null rather than throwing, so null here does not tell a null key
     * from a bad index.
     */
    public final Object keyAt(int index) {
        if ((index < 0) || (index >= size)) {
            return null;
        }

        int key = index << 1;
        return this.array[key];
    }

    @Override
    public final Object get(Object key) {
        return valueAtOffset(findKeyOffset(key) + 1);
    }

    public final Object valueAt(int index) {
        if ((index < 0) || (index >= size)) {
            return null;
        }

        int value = (index << 1) + 1;
        return valueAtOffset(value);
    }

    /**
     * Out-of-range indexes return null with no change, because removeOffset rejects their offsets.
     */
    public final Object removeAt(int index) {
        return removeOffset(index << 1);
    }

    /**
     * Unlike keyAt and valueAt, an index outside 0 to size-1 throws.
     */
    public final Object setValueAt(int index, Object value) {
        int size = this.size;
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException();
        }

        int valueOffset = (index << 1) + 1;
        Object old = valueAtOffset((valueOffset));
        this.array[valueOffset] = value;
        return old;
    }

    /**
     * Writes the pair into slot index, overwriting what is there instead of shifting later pairs,
     * and returns the old value at that slot. Size becomes index + 1 when the index is at or past
     * the end, so index == size appends: with size 2, index 2 grows the array to hold 3 pairs,
     * writes slots 4 and 5 and sets size to 3.
     */
    public final Object insertKeyValue(int index, Object key, Object value) {
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        /*
         * Grow the backing array so that the given index fits.
         */
        int requested = (index + 1);
        ensureCapacity(requested);

        int offset = (index << 1);
        // Read before the write so the previous value can be returned; a freshly grown slot reads
        // as null.
        Object old = valueAtOffset(offset + 1);
        setKeyValueAt(offset, key, value);

        if (requested > size) {
            this.size = requested;
        }
        return old;
    }

    @Override
    public final Object put(Object key, Object value) {
        // An existing key is overwritten in place; a new key gets -1 here and is appended at size.
        int index = indexOfKey(key);

        if (index == -1) {
            index = size;
        }

        return insertKeyValue(index, key, value);
    }

    @Override
    public final Object remove(Object key) {
        // A missing key gives offset -2, which removeOffset rejects, so the result is null.
        int offset = findKeyOffset(key);
        return removeOffset(offset);
    }

    @Override
    public final int size() {
        return size;
    }
}
