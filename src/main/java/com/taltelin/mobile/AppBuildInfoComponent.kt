/*
 * Supplies BuildInfoComponent with fixed build values; each getter returns a literal or a check on
 * one.
 */
package com.taltelin.mobile

import com.taltelin.mobile.core.application.BuildInfoComponent

import javax.inject.Inject

class AppBuildInfoComponent @Inject constructor() : BuildInfoComponent {
    /**
     * Case-sensitive test on a constant string, so it stays false for "42.2".
     */
    override val isInternalRelease: Boolean
        get() = "42.2".contains("qa")

    override val buildNumber: String
        get() = "151"

    override val version: String
        get() = "42.2"

    override val versionCode: Int
        get() = 412

    override val versionName: String
        get() = "Version 42.2"

    override val isDebug: Boolean
        get() = false
}
