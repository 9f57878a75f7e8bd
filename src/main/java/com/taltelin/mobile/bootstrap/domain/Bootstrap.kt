package com.taltelin.mobile.bootstrap.domain

import com.taltelin.mobile.toggle.ToggleState

/**
 * The app settings the backend's bootstrap gives a banner: the names of the bootstrap features and of the feature
 * toggles it turns on, and each toggle's state by the toggle's name.
 */
data class Bootstrap(
    val features: List<String> = emptyList(),
    val featureToggles: List<String> = emptyList(),
    val toggles: Map<String, ToggleState> = emptyMap()
)
