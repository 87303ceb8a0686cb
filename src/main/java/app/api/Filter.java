package app.api;

/**
 * Marker interface that adds nothing beyond kotlin.Function.
 */
public interface Filter extends kotlin.Function {
}
