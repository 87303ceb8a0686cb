package app.api;

/**
 * Marker interface that adds nothing beyond n8.c_2.
 */
public interface Filter extends n8.c_2 {
}
