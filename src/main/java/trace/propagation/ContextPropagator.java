package trace.propagation;

import s7.o_2;

public abstract class ContextPropagator {
    private static final NoopPropagator NOOP = new NoopPropagator();

    public abstract void inject(o_2 spanContext, Object carrier, Setter setter);

    public static abstract class Setter {
        public abstract void set(Object carrier, String key, String value);
    }

    /**
     * Injects nothing; it only runs r7.b_2.b on each argument with its parameter name, so misuse
     * surfaces here rather than downstream.
     */
    private static final class NoopPropagator extends ContextPropagator {
        @Override
        public void inject(o_2 spanContext, Object carrier, Setter setter) {
            r7.b_2.b(spanContext, "spanContext");
            r7.b_2.b(carrier, "carrier");
            r7.b_2.b(setter, "setter");
        }
    }
}
