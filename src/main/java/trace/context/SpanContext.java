/*
 * Stores and reads the current tracing span in a gRPC Context under one private key. A read falls
 * back to the blank span when no span is set, and both methods reject a null context.
 */
package trace.context;

import io.grpc.Context;

import io.opencensus.internal.Utils;
import io.opencensus.trace.BlankSpan;
import io.opencensus.trace.Span;

public abstract class SpanContext {
    private static final Context.Key SPAN_KEY = Context.key("opencensus-trace-span-key");

    public static Span getSpan(Context context) {
        Span span = (Span) SPAN_KEY.get(Utils.checkNotNull(context, "context"));
        return span == null ? BlankSpan.INSTANCE : span;
    }

    public static Context withSpan(Context context, Span span) {
        // Returns a new derived context; the context passed in keeps its old value.
        return Utils.checkNotNull(context, "context").withValue(SPAN_KEY, span);
    }
}
