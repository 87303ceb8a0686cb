/*
 * Broadcast receiver that marks its owner as user-present on unlock and as not present when the
 * screen turns off.
 */
package ads.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

final class UserPresenceReceiver extends BroadcastReceiver {

	final AdUtil owner;

	UserPresenceReceiver(AdUtil owner, AccessTag tag) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other actions, including a null one, leave the flag unchanged.
		if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
			AdUtil.setUserPresent(this.owner, true);
		} else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
			AdUtil.setUserPresent(this.owner, false);
		}
	}
}
