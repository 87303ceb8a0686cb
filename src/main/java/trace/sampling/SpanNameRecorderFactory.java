/*
 * Hands out one span-name recorder per factory. The default factory creates its recorder once at
 * construction, and getRecorder returns that same instance on every call.
 */
package trace.sampling;

public abstract class SpanNameRecorderFactory {
    private static final class DefaultRecorderFactory extends SpanNameRecorderFactory {
        private final SpanNameRecorder recorder;
        
        private DefaultRecorderFactory() {
            this.recorder = SpanNameRecorder.create();
        }
        
        @Override
        public SpanNameRecorder getRecorder() {
            return this.recorder;
        }
    }
    
    public static SpanNameRecorderFactory create() {
        return new DefaultRecorderFactory();
    }
    
    public abstract SpanNameRecorder getRecorder();
}
