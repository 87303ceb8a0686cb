package app.error;

import a9.l_2;

public final class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
        // Runs after super because a constructor must call super first, so msg is checked
        // afterwards.
        l_2.e(msg, "msg");
    }
}
