/*
 * Starts a Koin application by passing the declaration to the default starter from StartupTools
 * and returning its result.
 */
package koin.startup;

import kotlin.jvm.functions.Function1;

import platform.StartupTools;

import org.koin.core.KoinApplication;

public abstract class KoinBootstrap {

	public static final KoinApplication startKoin(Function1 appDeclaration) {
		return StartupTools.INSTANCE.defaultStarter().start(appDeclaration);
	}
}
