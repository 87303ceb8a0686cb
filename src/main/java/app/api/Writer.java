package app.api;

/**
 * Marker interface that adds nothing to kotlin.Function.
 */
public interface Writer extends kotlin.Function {
}
