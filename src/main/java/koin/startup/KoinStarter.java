package koin.startup;

import app.error.StorageException;

import app.api.Mapper;

import w9.a_2;
import w9.b_2;

/**
 * Process-wide starter; a second start fails, because only one Koin instance may exist.
 */
public final class KoinStarter implements KoinStart {
	public static final KoinStarter INSTANCE = new KoinStarter();

	private static b_2 application;

	private static a_2 koin;


	private KoinStarter() {
	}


	@Override
	public b_2 start(Mapper appDeclaration) {
		b_2 koinApp;
		// Registration, declaration and b() run under one lock, so two callers cannot both pass
		// the already-started check.
		synchronized (this) {
			koinApp = b_2.c.a();
			INSTANCE.startApplication(koinApp);
			appDeclaration.map(koinApp);
			koinApp.b();
		}
		return koinApp;
	}

	public a_2 getKoin() {
		a_2 current = koin;
		if (current == null) {
			throw new IllegalStateException("KoinApplication has not been started".toString());
		}
		return current;
	}


	/**
	 * Throws StorageException if koin is already set; rethrowUnchecked lets that checked exception
	 * escape without being declared.
	 */
	private void startApplication(b_2 koinApplication) {
		try {
			if (koin != null) {
				throw new StorageException("A Koin Application has already been started");
			}
			application = koinApplication;
			koin = koinApplication.c();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
