/*
 * Stand-in for the Google Mobile Ads SDK's internal executors (the SDK is not served here): the
 * background executor, on daemon threads.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final ListeningExecutorService BACKGROUND = MoreExecutors.listeningDecorator(
            Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).setNameFormat("AdBackground-%d").build()));

    private AdExecutors() {
    }
}
