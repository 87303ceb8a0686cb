package platform;

import koin.startup.KoinStart;
import koin.startup.KoinStarter;

/**
 * Platform tools for starting Koin: the default starter is the process-wide KoinStarter.
 */
public final class StartupTools {
    public static final StartupTools INSTANCE = new StartupTools();

    private StartupTools() {
    }

    /**
     * Always the same process-wide instance, never a new starter.
     */
    public final KoinStart defaultStarter() {
        return KoinStarter.INSTANCE;
    }
}
