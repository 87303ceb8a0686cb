package koin.startup;

import app.api.Mapper;

import w9.b_2;

/**
 * Koin Start
 *
 * entry point to simplify Koin application startup
 */
public interface KoinStart {
	/**
	 * Builds and starts an application from the given declaration.
	 */
	b_2 start(Mapper appDeclaration);
}
