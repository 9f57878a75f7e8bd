package com.taltelin.mobile

/** Interface to abstract out the build and device info. */
interface Build {
    /** @return product flavor name */
    val flavorName: String

    /** @return name of the branch that built the build */
    fun branchName(): String

    /** @return software version */
    fun versionName(): String

    /** @return revision count */
    fun number(): String

    /** @return SDK version of the device */
    val sdkNumber: Int

    /** @return model name of the device */
    val modelName: String

    /** @return manufacturer name of the device */
    val manufacturerName: String

    /** @return whether this build is for Debug or Release purposes */
    val isDebug: Boolean

    /** @return QA whether this build is for QA purposes */
    val isQA: Boolean

    /** @return Beta whether this build is for beta purposes */
    val isBeta: Boolean
}
