/*
 * Stand-in for the Google Mobile Ads SDK's internal client singletons (the SDK is not served
 * here): the one call ads/runtime makes, which hands out the client util.
 */
package client;

import util.ClientUtil;

public final class ClientRegistry {
	private static final ClientUtil UTIL = new ClientUtil();

	private ClientRegistry() {
	}

	public static ClientUtil getUtil() {
		return UTIL;
	}
}
