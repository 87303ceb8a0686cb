/*
 * Background task that asks whether the advertising ID is fake for debug logging, stores that
 * answer as the debug logging switch and logs the result.
 */
package ads.runtime;

import android.content.Context;

import availability.ServicesRepairableException;
import availability.ServicesUnavailableException;

import identifier.AdIdClient;

import java.io.IOException;

import util.AdDebugSettings;
import util.ClientLog;

final class DebugLoggingTask extends ThreadBoundTask {


	private final Context context;

	DebugLoggingTask(Context context) {
		super();
		this.context = context;
	}

	@Override
	public final void execute() {
		// Stays false if the lookup throws one of the caught exceptions, so a failed lookup turns
		// debug logging off.
		boolean enable = false;
		try {
			enable = AdIdClient.isAdIdFakeForDebugLogging(this.context);
		} catch (IOException | IllegalStateException | ServicesUnavailableException | ServicesRepairableException exception) {
			ClientLog.error("Fail to get isAdIdFakeForDebugLogging", exception);
		}
		AdDebugSettings.setDebugLoggingEnabled(enable);
		ClientLog.info("Update ad debug logging enablement as " + enable);
	}

}
