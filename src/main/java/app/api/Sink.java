package app.api;

/**
 * Marker interface that adds nothing beyond n8.c_2.
 */
public interface Sink extends n8.c_2 {
}
