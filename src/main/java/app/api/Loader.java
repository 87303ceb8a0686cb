package app.api;

/**
 * Marker interface extending kotlin.Function and declaring nothing else.
 */
public interface Loader extends kotlin.Function {
}
