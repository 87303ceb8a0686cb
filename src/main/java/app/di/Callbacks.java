package app.di;

import a9.g_2;

import app.api.l_2;

public final class Callbacks {

    private final l_2 onClose;

    /**
     * If bit 0 of n is set, mapper is ignored and onClose stays null. ctx is not used.
     */
    public Callbacks(l_2 mapper, int n, g_2 ctx) {
        this((n & 1) != 0 ? null : mapper);
    }

    public Callbacks(l_2 mapper) {
        this.onClose = mapper;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) object;
        return a9.l_2.a(onClose, callbacks.onClose);
    }

    @Override
    public int hashCode() {
        l_2 callback = onClose;
        return callback == null ? 0 : callback.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + onClose + ")";
    }

}
