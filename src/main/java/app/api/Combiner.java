/*
 * Declares a two-argument combine operation on top of kotlin.Function.
 */
package app.api;

public interface Combiner extends kotlin.Function {

    Object combine(Object left, Object right);
}
