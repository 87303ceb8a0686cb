/*
 * Stand-in for the Google Mobile Ads SDK's internal ApiLevelUtil base (the SDK is not served
 * here), the three calls that WebBridge overrides, in their plainest form.
 */
package ads.runtime;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.AdWebViewExtras;
import com.google.android.gms.internal.ads.AdWebViewOptions;

import java.io.InputStream;
import java.util.Map;

public class WebCompat {
	public WebCompat(Object owner) {
	}

	public CookieManager getCookieManager(Context context) {
		return null;
	}

	public WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
		return new WebResourceResponse(mimeType, encoding, data);
	}

	public AdWebViewClient createClient(AdWebView view, AdWebViewOptions options, boolean flag, AdWebViewExtras extras) {
		return new AdWebViewClient();
	}
}
