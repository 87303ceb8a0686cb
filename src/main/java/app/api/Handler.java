package app.api;

/**
 * Marker interface that adds nothing to kotlin.Function.
 */
public interface Handler extends kotlin.Function {
}
