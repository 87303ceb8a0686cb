package app.api;

/**
 * Marker interface extending kotlin.Function with no members of its own.
 */
public interface Factory extends kotlin.Function {
}
