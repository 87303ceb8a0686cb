package app.api;

/**
 * Marker interface extending n8.c_2 with no added methods.
 */
public interface Parser extends n8.c_2 {
}
