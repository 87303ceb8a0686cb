/*
 * Adds one throwable to another's suppressed list. Where the Android SDK level is 19 or higher, or
 * cannot be read at all, it calls Throwable.addSuppressed directly. Only a readable level below 19
 * falls back to the inherited implementation. BuildVersion reads the level by reflection once,
 * when the class is first used.
 */
package compat.throwable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.internal.PlatformImplementations;

public abstract class SuppressedCompat extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // For example, level 18 takes the superclass path, while level 19, level 30 or an
        // unreadable level use the platform method.
        if (this.isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }

    }

    private boolean isSdkAtLeast(int minVersion) {
        Integer sdkInt = BuildVersion.SDK_INT;
        boolean atLeast;
        // A null level counts as new enough, so off Android the check always passes.
        if (sdkInt != null) {
            if (sdkInt < minVersion) {
                atLeast = false;
                return atLeast;
            }
        }

        atLeast = true;
        return atLeast;
    }

    // Android SDK level read by reflection; null when not running on Android.
    private static final class BuildVersion {
        public static final Integer SDK_INT;
        public static final BuildVersion INSTANCE = new BuildVersion();

        private BuildVersion() {
        }

        static {
            Integer sdkInt;

            resolve: {
                try {
                    // Any throwable from the lookup is swallowed, and a non-Integer value is
                    // dropped; both leave the level null.
                    Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                    if (value instanceof Integer) {
                        sdkInt = (Integer)value;
                        break resolve;
                    }
                } catch (Throwable ignored) {
                }

                sdkInt = null;
            }

            // A zero or negative reading is also stored as null, so the level is either positive
            // or unknown.
            SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
        }
    }
}
