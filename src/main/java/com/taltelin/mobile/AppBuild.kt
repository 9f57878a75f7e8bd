package com.taltelin.mobile

import javax.inject.Inject

/** Implementation of [Build] that provides the info of this app build and the running device */
class AppBuild @Inject constructor() : Build {
    /** @return product flavor name */
    override val flavorName: String
        get() = "metromarket"

    /** @return name of the branch that built the build */
    override fun branchName(): String = "refs/heads/master"

    /** @return software version */
    override fun versionName(): String = "42.2"

    /** @return revision count */
    override fun number(): String = "151"

    /** @return SDK version of the device */
    override val sdkNumber: Int
        get() = android.os.Build.VERSION.SDK_INT

    /** @return model name of the device */
    override val modelName: String
        get() = android.os.Build.MODEL

    /** @return manufacturer name of the device */
    override val manufacturerName: String
        get() = android.os.Build.MANUFACTURER

    /** @return whether this is a debug build */
    override val isDebug: Boolean
        get() = false

    /** @return whether the version name contains "qa" */
    override val isQA: Boolean
        get() = "42.2".contains("qa", ignoreCase = true)

    /** @return whether the version name ends with "beta" */
    override val isBeta: Boolean
        get() = "42.2".endsWith("beta", ignoreCase = true)
}
