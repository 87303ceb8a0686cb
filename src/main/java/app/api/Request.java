package app.api;

/**
 * Marker interface that only extends n8.c_2 and adds no members of its own.
 */
public interface Request extends n8.c_2 {
}
