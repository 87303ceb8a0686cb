package app.api;

/**
 * Marker interface extending kotlin.Function with no added methods.
 */
public interface Parser extends kotlin.Function {
}
