package ads.runtime;

import android.content.Context;

import client.ClientRegistry;
import client.FlagRegistry;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.internal.ads.CachePaths;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.GmscoreAssetFetcher;
import com.google.android.gms.internal.ads.PathStyle;

import java.io.File;
import java.util.regex.Pattern;

import util.ClientUtil;

/**
 * Request stack that can serve certain GET asset URLs from Play services before falling back to
 * normal network handling.
 */
public final class GmscoreAssetQueue extends BasicNetwork {

	private final Context context;


	private GmscoreAssetQueue(Context context, BaseHttpStack httpStack) {
		super(httpStack);
		this.context = context;
	}

	/**
	 * Creates a queue instance for requesting gmscore assets and returns it.
	 */

	public static RequestQueue createQueue(Context context) {

		// HurlStack(null, null) is the underlying network stack handed to the superclass.
		GmscoreAssetQueue gmscoreQueue = new GmscoreAssetQueue(context, new HurlStack(null, null));


		File cacheDir = new File(CachePaths.join(PathStyle.defaultStyle(), context.getCacheDir(), "admob_volley"));
		// 20971520 bytes is a 20 MiB disk cache. The 4 is the RequestQueue's thread pool size.
		RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir, 20971520), gmscoreQueue, 4);
		// start() is called before the queue is returned, so callers receive it already set up.
		queue.start();
		return queue;
	}

	@Override
	public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
		// Only GET requests are considered, and only for URLs that match the flag's regex.
		if (request.getMethod() == Request.Method.GET) {
			String url = request.getUrl();
			if (Pattern.matches(FlagRegistry.getFlags().get(Flags.GMSCORE_ASSET_URL_PATTERN), url)) {
				ClientRegistry.getUtil();
				// Play services must be at version 13400000 or later before the asset route is
				// tried.
				if (ClientUtil.hasPlayServicesVersion(this.context, 13400000)) {
					NetworkResponse response = new GmscoreAssetFetcher(this.context).fetch(request);
					if (response != null) {
						AdLogger.log("Got gmscore asset response: ".concat(String.valueOf(request.getUrl())));
						return response;
					}
					// A null response falls through to the network path instead of failing the
					// request.
					AdLogger.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.getUrl())));
				}
			}
		}
		return super.performRequest(request);
	}

}
