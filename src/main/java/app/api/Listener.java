package app.api;

/**
 * Marker interface with no members beyond what n8.c_2 declares.
 */
public interface Listener extends n8.c_2 {
}
