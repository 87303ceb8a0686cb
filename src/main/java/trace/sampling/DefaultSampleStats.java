/*
 * Holds two maps from span name to sampled-span count, one for latency samples and one for error
 * samples. The getters hand the maps back unchanged.
 */
package trace.sampling;

import java.util.Map;

/**
 * The sample counts per span name that {@link SpanNameRecorder.SampleStats#create} returns.
 */
final class DefaultSampleStats extends SpanNameRecorder.SampleStats {
    private final Map<String, Integer> numbersOfLatencySampledSpans;
    private final Map<String, Integer> numbersOfErrorSampledSpans;

    /**
     * The latency map comes first and the error map second. Both are stored as given, not copied,
     * so later changes the caller makes show through the getters.
     */
    DefaultSampleStats(Map<String, Integer> numbersOfLatencySampledSpans, Map<String, Integer> numbersOfErrorSampledSpans) {
        this.numbersOfLatencySampledSpans = numbersOfLatencySampledSpans;
        this.numbersOfErrorSampledSpans = numbersOfErrorSampledSpans;
    }

    @Override
    public Map<String, Integer> getNumbersOfErrorSampledSpans() {
        return numbersOfErrorSampledSpans;
    }

    @Override
    public Map<String, Integer> getNumbersOfLatencySampledSpans() {
        return numbersOfLatencySampledSpans;
    }
}
