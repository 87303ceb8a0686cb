package app.api;

public interface Mapper extends n8.c_2 {

    /**
     * Single-value transform, with untyped input and output.
     */
    Object map(Object value);
}
