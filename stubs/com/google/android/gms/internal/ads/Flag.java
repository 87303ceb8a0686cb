/*
 * Stand-in for the Google Mobile Ads SDK's internal flag type (the SDK is not served here): a flag
 * with its default value.
 */
package com.google.android.gms.internal.ads;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
