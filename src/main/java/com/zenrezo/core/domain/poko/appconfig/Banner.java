package com.zenrezo.core.domain.poko.appconfig;

/** The home's top banner and bottom text banner (CategoryFragment reads their flags). */
public final class Banner {
    public final boolean enabled;
    public final boolean textEnabled;

    public Banner(boolean enabled, boolean textEnabled) {
        this.enabled = enabled;
        this.textEnabled = textEnabled;
    }
}
