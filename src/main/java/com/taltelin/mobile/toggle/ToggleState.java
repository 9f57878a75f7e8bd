package com.taltelin.mobile.toggle;

import androidx.annotation.Nullable;

/** A toggle's state: on or off, and the value it carries (null when none). */
public final class ToggleState {

    static final ToggleState OFF = new ToggleState(false, null);

    private boolean enabled;
    @Nullable private String value;

    public ToggleState(boolean enabled, @Nullable String value) {
        this.enabled = enabled;
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public String getValue() {
        return value;
    }
}
