package ads.runtime;

import android.content.Context;

import client.ClientRegistry;
import client.FlagRegistry;

import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.p73;
import com.google.android.gms.internal.ads.q73;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zu;

import java.io.File;
import java.util.regex.Pattern;

import util.ClientUtil;

/**
 * Request stack that can serve certain GET asset URLs from Play services before falling back to
 * normal network handling.
 */
public final class GmscoreAssetQueue extends se {

	private final Context context;


	private GmscoreAssetQueue(Context context, re re) {
		super(re);
		this.context = context;
	}

	/**
	 * Creates a queue instance for requesting gmscore assets and returns it.
	 */

	public static fe createQueue(Context context) {

		// ef(null, null) is the underlying network stack handed to the superclass.
		GmscoreAssetQueue gmscoreQueue = new GmscoreAssetQueue(context, new ef(null, null));


		File cacheDir = new File(q73.a(p73.a(), context.getCacheDir(), "admob_volley"));
		// 20971520 bytes is a 20 MiB disk cache. The 4 is passed to fe as its third argument.
		fe queue = new fe(new ze(cacheDir, 20971520), gmscoreQueue, 4);
		// d() is called before the queue is returned, so callers receive it already set up.
		queue.d();
		return queue;
	}

	@Override
	public final ae a(ee request) throws le {
		// Only method 0 (GET in Volley's numbering) is considered, and only for URLs that match
		// the flag's regex.
		if (request.a() == 0) {
			String url = request.k();
			qu assetUrlPattern = zu.y4;
			if (Pattern.matches((String) FlagRegistry.getFlags().b(assetUrlPattern), url)) {
				Context context = this.context;
				ClientRegistry.getUtil();
				// Play services must be at version 13400000 or later before the asset route is
				// tried.
				if (ClientUtil.hasPlayServicesVersion(context, 13400000)) {
					Context assetContext = this.context;
					ae response = new x30(assetContext).a(request);
					if (response != null) {
						AdLogger.log("Got gmscore asset response: ".concat(String.valueOf(request.k())));
						return response;
					}
					// A null response falls through to the network path instead of failing the
					// request.
					AdLogger.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.k())));
				}
			}
		}
		return super.a(request);
	}

}
