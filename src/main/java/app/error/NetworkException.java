package app.error;

import a9.l_2;

public final class NetworkException extends Exception {

    public NetworkException(String msg) {
        super(msg);
        // Checked after super, since the superclass call has to come first.
        l_2.e(msg, "msg");
    }
}
