package app.api;

/**
 * Marker interface that only extends kotlin.Function and adds no members of its own.
 */
public interface Request extends kotlin.Function {
}
