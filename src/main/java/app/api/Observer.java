package app.api;

/**
 * Marker interface that only extends n8.c_2 and adds no methods.
 */
public interface Observer extends n8.c_2 {
}
