package koin.startup;

import app.api.Mapper;

import platform.StartupTools;

import org.koin.core.KoinApplication;

/**
 * Starts Koin through the platform's default starter.
 */
public abstract class KoinBootstrap {

	public static final KoinApplication startKoin(Mapper appDeclaration) {
		return StartupTools.INSTANCE.defaultStarter().start(appDeclaration);
	}
}
