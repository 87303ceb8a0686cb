package app.api;

/**
 * Marker interface extending kotlin.Function with no added methods.
 */
public interface Source extends kotlin.Function {
}
