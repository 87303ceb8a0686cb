/*
 * Exposes one shared Printer through instance, created once with the marker constructor, so every
 * caller logs through the same object.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Logs {

    public static final Printer instance = new Printer(null);

    /**
     * error and debug print nothing; they only check that tag and str are not null.
     */
    public static final class Printer{

        /**
         * The marker is ignored; this delegates to the private no-argument constructor.
         */
        public Printer(DefaultConstructorMarker marker){
            this();
        }

        public final void error(String tag, String str){
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(str, "str");
        }

        public final void debug(String tag, String str){
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(str, "str");
        }

        private Printer(){}
    }

}
