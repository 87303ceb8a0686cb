/*
 * Stand-in for the Google Mobile Ads SDK's internal error mapping (the SDK is not served here): any
 * throwable is an internal error (code 0).
 */
package com.google.android.gms.internal.ads;

import client.AdErrorInfo;

public final class AdErrors {
    private AdErrors() {
    }

    public static AdErrorInfo toErrorInfo(Throwable throwable) {
        return new AdErrorInfo("Internal error.", 0);
    }
}
