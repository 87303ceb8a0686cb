package app.api;

/**
 * Marker interface with no members beyond kotlin.Function.
 */
public interface Store extends kotlin.Function {
}
