package app.api;

/**
 * Marker interface extending n8.c_2 with no members of its own.
 */
public interface Provider extends n8.c_2 {
}
