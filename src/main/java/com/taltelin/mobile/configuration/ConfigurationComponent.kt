package com.taltelin.mobile.configuration

import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import javax.inject.Inject
import javax.inject.Singleton

/** Which bootstrap features and feature toggles are on for the banner, as the backend's bootstrap says. */
@Singleton
class ConfigurationComponent @Inject constructor(private val bootstrap: BootstrapRepository) {

    fun isBootstrapFeatureEnabled(feature: BootstrapFeatureWrapper.BootstrapFeature): Boolean =
        feature.name in bootstrap.current().features

    fun isFeatureToggleEnabled(toggle: FeatureSet.FeatureToggle): Boolean =
        toggle.name in bootstrap.current().featureToggles
}
