package app.api;

/**
 * Marker interface that only extends kotlin.Function and declares nothing further.
 */
public interface Response extends kotlin.Function {
}
