package app.api;

/**
 * Marker interface that only extends n8.c_2 and declares nothing further.
 */
public interface Response extends n8.c_2 {
}
