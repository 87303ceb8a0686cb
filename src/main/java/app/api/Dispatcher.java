package app.api;

/**
 * Marker interface that only extends n8.c_2.
 */
public interface Dispatcher extends n8.c_2 {
}
