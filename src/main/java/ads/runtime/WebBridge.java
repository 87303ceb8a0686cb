/*
 * Supplies web components for ads: a cookie manager unless disabled, web resource responses with
 * status and headers, and a compat web view client.
 */
package ads.runtime;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdWebViewClient;
import com.google.android.gms.internal.ads.AdWebViewClientCompat;
import com.google.android.gms.internal.ads.AdWebViewExtras;
import com.google.android.gms.internal.ads.AdWebViewOptions;

import java.io.InputStream;
import java.util.Map;

import services.AdServices;

import util.ClientLog;

public class WebBridge extends WebCompat {

	public WebBridge() {
		super(null);
	}

	/**
	 * Returns null in two cases: cookie management is disabled, or getInstance throws; a failure
	 * is logged and reported before returning, so callers must handle null.
	 */
	@Override
	public final CookieManager getCookieManager(Context context) {
        AdServices.util();
        if (!AdUtil.isCookieManagerDisabled()) {
            try {
                return CookieManager.getInstance();
            } catch (Throwable e) {
                ClientLog.error("Failed to obtain CookieManager.", e);
                AdServices.core().reportException(e, "ApiLevelUtil.getCookieManager");
                return null;
            }
        }
        return null;

	}


	/**
	 * Uses the constructor that takes a status code, reason phrase and headers, which is available
	 * from API level 21.
	 */
	@Override
	public final WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
		return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
	}

	/**
	 * Passes every argument straight through to AdWebViewClientCompat.
	 */
	@Override
	public final AdWebViewClient createClient(AdWebView view, AdWebViewOptions options, boolean flag, AdWebViewExtras extras) {
		return new AdWebViewClientCompat(view, options, flag, extras);
	}

}
