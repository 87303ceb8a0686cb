package app.api;

/**
 * Marker interface that adds nothing to n8.c_2.
 */
public interface Handler extends n8.c_2 {
}
