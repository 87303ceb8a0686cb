package app.api;

/**
 * Marker interface with no members beyond n8.c_2.
 */
public interface Store extends n8.c_2 {
}
