package collections

// Creates a null-filled array with the same component type as the reference array
@Suppress("UNCHECKED_CAST")
fun <T> copyArrayShape(reference: Array<T>, size: Int) =
    java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
