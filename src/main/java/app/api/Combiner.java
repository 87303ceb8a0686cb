package app.api;

public interface Combiner extends n8.c_2 {

    /**
     * Merges two untyped values into one, with order given by the parameter names.
     */
    Object combine(Object left, Object right);
}
