package app.error;

import a9.l_2;

public final class WrappedException extends Exception {

    public WrappedException(String msg, Exception parent) {
        super(msg, parent);
        l_2.e(msg, "msg");
        // The cause is checked as well, so a wrapper always carries a non-null parent.
        l_2.e(parent, "parent");
    }
}
