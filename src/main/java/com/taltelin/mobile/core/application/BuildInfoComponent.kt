package com.taltelin.mobile.core.application

/** The app's own build: its version and what kind of release it is. */
interface BuildInfoComponent {
    val isInternalRelease: Boolean
    val buildNumber: String
    val version: String
    val versionCode: Int
    val versionName: String
    val isDebug: Boolean
}
