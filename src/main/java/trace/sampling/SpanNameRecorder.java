/*
 * Collects span names into a set. create() returns the only concrete recorder shown, which adds
 * each given collection into a HashSet while holding a lock on that set, so concurrent callers do
 * not interleave writes and duplicate names collapse into one. SampleStats.create copies both
 * count maps into unmodifiable maps, so later changes to the caller's maps do not reach the stats
 * object.
 */
package trace.sampling;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.opencensus.internal.Utils;

public abstract class SpanNameRecorder {
    
    private static final class CollectingSpanNameRecorder extends SpanNameRecorder {
        private static final SampleStats EMPTY_STATS = SampleStats.create(Collections.emptyMap(), Collections.emptyMap());
        private final Set<String> spanNames;
        
        private CollectingSpanNameRecorder() {
            this.spanNames = new HashSet();
        }
        
        @Override
        public void recordSpanNames(Collection<String> spanNames) {
            Utils.checkNotNull(spanNames, "spanNames");
            // Locks on the set itself because HashSet is not thread-safe; a null collection is
            // rejected before the lock is taken.
            synchronized (this.spanNames) {
                this.spanNames.addAll(spanNames);
            }
        }
    }
    
    static SpanNameRecorder create() {
        return new CollectingSpanNameRecorder();
    }
    
    protected SpanNameRecorder() {
    }
    
    public abstract void recordSpanNames(Collection<String> spanNames);
    
    public abstract static class SampleStats {
        public static SampleStats create(final Map<String, Integer> numbersOfLatencySampledSpans, final Map<String, Integer> numbersOfErrorSampledSpans) {
            // Each map is copied into a new HashMap and then wrapped as unmodifiable. A null map
            // fails checkNotNull before any copy is made.
            return new DefaultSampleStats(Collections.unmodifiableMap(new HashMap(Utils.checkNotNull(numbersOfLatencySampledSpans, "numbersOfLatencySampledSpans"))), Collections.unmodifiableMap(new HashMap(Utils.checkNotNull(numbersOfErrorSampledSpans, "numbersOfErrorSampledSpans"))));
        }
        
        SampleStats() {
        }
        
        public abstract Map<String, Integer> getNumbersOfErrorSampledSpans();
        
        public abstract Map<String, Integer> getNumbersOfLatencySampledSpans();
    }
}
