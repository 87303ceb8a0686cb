package app.api;

/**
 * Marker interface that adds nothing beyond n8.c_2.
 */
public interface Tracker extends n8.c_2 {
}
