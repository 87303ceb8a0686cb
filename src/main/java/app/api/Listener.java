package app.api;

/**
 * Marker interface with no members beyond what kotlin.Function declares.
 */
public interface Listener extends kotlin.Function {
}
