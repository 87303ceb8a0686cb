/*
 * Stand-in for Play services' AdvertisingIdClient (play-services-ads-identifier is not served
 * here). There is no advertising id here, so it is never a fake one for debug logging.
 */
package identifier;

import android.content.Context;

import availability.ServicesRepairableException;
import availability.ServicesUnavailableException;

import java.io.IOException;

public final class AdIdClient {
	private AdIdClient() {
	}

	public static boolean isAdIdFakeForDebugLogging(Context context)
			throws IOException, ServicesUnavailableException, ServicesRepairableException {
		return false;
	}
}
