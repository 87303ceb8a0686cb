package koin.startup;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

/**
 * Process-wide starter; a second start fails, because only one Koin instance may exist.
 */
public final class KoinStarter implements KoinStart {
	public static final KoinStarter INSTANCE = new KoinStarter();

	private static KoinApplication application;

	private static Koin koin;


	private KoinStarter() {
	}


	@Override
	public KoinApplication start(Function1 appDeclaration) {
		KoinApplication koinApp;
		// Registration, declaration and eager creation run under one lock, so two callers cannot both pass
		// the already-started check.
		synchronized (this) {
			koinApp = KoinApplication.Companion.init();
			INSTANCE.startApplication(koinApp);
			appDeclaration.invoke(koinApp);
			koinApp.createEagerInstances();
		}
		return koinApp;
	}

	public Koin getKoin() {
		Koin current = koin;
		if (current == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		return current;
	}


	/**
	 * Throws KoinAppAlreadyStartedException if a Koin application is already started;
	 * rethrowUnchecked lets that checked exception escape without being declared.
	 */
	private void startApplication(KoinApplication koinApplication) {
		try {
			if (GlobalContext.INSTANCE.getOrNull() != null) {
				throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
			}
			application = koinApplication;
			koin = koinApplication.getKoin();
			// Registered with Koin's own global context too, where koin-android's lookups find it.
			GlobalContext.INSTANCE.startKoin(koinApplication);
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
