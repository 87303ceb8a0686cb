package app.util;

import a9.g_2;

public abstract class Constants {

    private static final int VERSION = 1;

    public static final VersionHelper helper = new VersionHelper(null);

    public static final int getVersion() {
        return VERSION;
    }

    public static final class VersionHelper{
        /**
         * The marker is ignored; this only delegates to the private constructor.
         */
        public VersionHelper(g_2 marker){
            this();
        }

        public final int getVersion(){
            return Constants.getVersion();
        }
        private VersionHelper(){}
    }

}
