/*
 * Broadcast receiver that, for any intent, reads the current debug settings and refreshes debug
 * signals from the context.
 */
package ads.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.AdDebugSettings;

final class ConfigReceiver extends BroadcastReceiver {


	@Override
	public final void onReceive(Context context, Intent intent) {
		AdDebugSettings.current();
		DebugSignals.update(context);
	}

	/**
	 * Neither owner nor tag is stored.
	 */
	ConfigReceiver(AdUtil owner, AccessTag tag) {
		super();
	}

}
