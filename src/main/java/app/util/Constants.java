/*
 * Holds a fixed version number, 1, readable through the static getVersion or through the shared
 * helper instance, which delegates to it.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Constants {

    private static final int VERSION = 1;

    public static final VersionHelper helper = new VersionHelper(null);

    public static final int getVersion() {
        return VERSION;
    }

    public static final class VersionHelper{
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public VersionHelper(DefaultConstructorMarker marker){
            this();
        }

        public final int getVersion(){
            return Constants.getVersion();
        }
        private VersionHelper(){}
    }

}
