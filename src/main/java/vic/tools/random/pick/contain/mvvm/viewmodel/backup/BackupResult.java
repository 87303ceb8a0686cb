/*
 * Models a backup outcome as one of two singletons, Success and Failed. The private constructor
 * lets only the nested classes extend it; equality is by type, and each has a fixed hash code and
 * its own name as its string.
 */
package vic.tools.random.pick.contain.mvvm.viewmodel.backup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupResult {

    /**
     * Marker overload that only delegates to the private constructor; the marker itself is not
     * used.
     */
    public BackupResult(DefaultConstructorMarker marker) {
        this();
    }

    private BackupResult() {}

    public static final class Success extends BackupResult {
        public static final Success INSTANCE = new Success();

        @Override
        public boolean equals(Object obj) {
            return obj == this || obj instanceof Success;
        }

        @Override
        public int hashCode() {
            return -1005440285;
        }

        @Override
        public String toString() {
            return "Success";
        }

        private Success() {
        }
    }

    public static final class Failed extends BackupResult {
        public static final Failed INSTANCE = new Failed();

        @Override
        public boolean equals(Object obj) {
            return obj == this || obj instanceof Failed;
        }

        @Override
        public int hashCode() {
            return 962577757;
        }

        @Override
        public String toString() {
            return "Failed";
        }

        private Failed() {
        }
    }

}
