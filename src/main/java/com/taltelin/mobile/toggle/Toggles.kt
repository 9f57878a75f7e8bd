package com.taltelin.mobile.toggle

import com.taltelin.mobile.bootstrap.BootstrapRepository
import javax.inject.Inject
import javax.inject.Singleton

/** The toggles' states from the backend's bootstrap; a toggle it does not name is off. */
@Singleton
class Toggles @Inject constructor(private val bootstrap: BootstrapRepository) {

    operator fun get(toggle: Toggle): ToggleState = bootstrap.current().toggles[toggle.name] ?: ToggleState.OFF
}
