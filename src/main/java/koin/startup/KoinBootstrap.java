package koin.startup;

import app.api.Mapper;

import platform.StartupTools;

import w9.b_2;

/**
 * Starts Koin through the platform's default starter.
 */
public abstract class KoinBootstrap {

	public static final b_2 startKoin(Mapper appDeclaration) {
		return StartupTools.INSTANCE.defaultStarter().start(appDeclaration);
	}
}
