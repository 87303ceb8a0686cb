/*
 * Presents an array of enum constants as a read-only list indexed by position. Membership and
 * index lookups use each constant's ordinal to jump straight to one slot and compare by identity,
 * so they take constant time. lastIndexOf gives the same result as indexOf, because a constant can
 * match only at its own ordinal.
 */
package enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] entries;
    
    public EnumEntriesList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }
    
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        // Non-Enum arguments return false above before the cast, so the cast here cannot fail.
        return this.containsEntry((Enum)element);
    }
    
    @Override
    public int getSize() {
        return this.entries.length;
    }
    
    // An entry belongs here only if the slot at its ordinal holds that same entry
    public boolean containsEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
    }
    
    @Override
    public Enum get(int index) {
        // An index below 0 or at least the array length throws IndexOutOfBoundsException before
        // the array is read.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
        return this.entries[index];
    }
    
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return this.ordinalIndexOf((Enum)element);
    }
    
    public int ordinalIndexOf(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        final int ordinal = element.ordinal();
        // Example: with entries [A, B], a constant of ordinal 5 makes getOrNull return null, so
        // the result is -1 rather than an out-of-bounds error.
        return (ArraysKt.getOrNull(this.entries, ordinal) == element) ? ordinal : -1;
    }
    
    public int indexOfEntry(Enum element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.indexOf(element);
    }
    
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return this.indexOfEntry((Enum)element);
    }
}
