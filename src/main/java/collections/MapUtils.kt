/*
 * Builds and copies maps, returning the shared empty map for size 0 and a singleton map for size
 * 1, while larger maps go into an insertion-ordered LinkedHashMap.
 */
package collections

fun <K, V> emptyReadOnlyMap(): Map<K, V> = emptyMap()

// Replaces maps of size 0 or 1 with their compact read-only forms
fun <K, V> Map<K, V>.optimizeReadOnlyMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> toSingletonMap()
    else -> this
}

/**
 * Reads the first entry without checking, so callers must ensure the map has at least one entry.
 */
private inline fun <K, V> Map<K, V>.toSingletonMap(): Map<K, V> = with(entries.iterator().next()) { java.util.Collections.singletonMap(key, value) }

fun <K, V> MutableMap<in K, in V>.putAll(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(destination: M): M {
    destination.putAll(this)
    return destination
}

fun <K, V> Iterable<Pair<K, V>>.toOptimizedMap(): Map<K, V> {
    if (this is Collection) {
        return when (size) {
            0 -> emptyMap()
            // A List is indexed directly; other collections take their only element from the
            // iterator.
            1 -> mapOf(if (this is List<Pair<K, V>>) this[0] else iterator().next())
            else -> toMapTo(LinkedHashMap(size))
        }
    }
    // The size of a plain Iterable is unknown, so the map is filled first and then shrunk if it
    // holds 0 or 1 entries.
    return toMapTo(LinkedHashMap()).optimizeReadOnlyMap()
}

fun <K, V> Map<K, V>.copyToLinkedMap(): Map<K, V> = when (size) {
    0 -> emptyMap()
    1 -> toSingletonMap()
    else -> LinkedHashMap(this)
}

/**
 * Always returns a new mutable copy, even when the source is empty.
 */
fun <K, V> Map<out K, V>.copyToMutableMap(): MutableMap<K, V> = LinkedHashMap(this)
