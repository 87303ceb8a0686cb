package app.api;

/**
 * Marker interface that only extends kotlin.Function.
 */
public interface Dispatcher extends kotlin.Function {
}
