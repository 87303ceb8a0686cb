package app.api;

/**
 * Marker interface that adds nothing to n8.c_2.
 */
public interface Writer extends n8.c_2 {
}
