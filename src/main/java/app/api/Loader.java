package app.api;

/**
 * Marker interface extending n8.c_2 and declaring nothing else.
 */
public interface Loader extends n8.c_2 {
}
