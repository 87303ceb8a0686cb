package koin.startup;

import kotlin.jvm.functions.Function1;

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
	KoinApplication start(Function1 appDeclaration);
}
