package com.zenrezo.core.domain.poko.appconfig;

/** The home's news row module (CategoryFragment reads its flag). */
public final class Novelties {
    public final boolean enabled;

    public Novelties(boolean enabled) {
        this.enabled = enabled;
    }
}
