package trace.propagation;

import io.opencensus.internal.Utils;
import io.opencensus.trace.SpanContext;

public abstract class ContextPropagator {
    private static final NoopPropagator NOOP = new NoopPropagator();

    public abstract void inject(SpanContext spanContext, Object carrier, Setter setter);

    public static abstract class Setter {
        public abstract void set(Object carrier, String key, String value);
    }

    /**
     * Injects nothing; it only runs Utils.checkNotNull on each argument with its parameter name,
     * so misuse surfaces here rather than downstream.
     */
    private static final class NoopPropagator extends ContextPropagator {
        @Override
        public void inject(SpanContext spanContext, Object carrier, Setter setter) {
            Utils.checkNotNull(spanContext, "spanContext");
            Utils.checkNotNull(carrier, "carrier");
            Utils.checkNotNull(setter, "setter");
        }
    }
}
