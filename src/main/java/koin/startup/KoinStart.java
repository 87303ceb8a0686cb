package koin.startup;

import app.api.Mapper;

import org.koin.core.KoinApplication;

/**
 * Koin Start
 *
 * entry point to simplify Koin application startup
 */
public interface KoinStart {
	/**
	 * Builds and starts an application from the given declaration.
	 */
	KoinApplication start(Mapper appDeclaration);
}
