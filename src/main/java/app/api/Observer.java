package app.api;

/**
 * Marker interface that only extends kotlin.Function and adds no methods.
 */
public interface Observer extends kotlin.Function {
}
