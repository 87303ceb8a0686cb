/*
 * Stand-in for the Google Mobile Ads SDK's internal access marker that AdUtil passes to its inner
 * receivers (the SDK is not served here). It carries nothing.
 */
package ads.runtime;

public final class AccessTag {
}
