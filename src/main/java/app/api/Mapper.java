package app.api;

public interface Mapper extends kotlin.Function {

    /**
     * Single-value transform, with untyped input and output.
     */
    Object map(Object value);
}
