package com.taltelin.mobile.util.app

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.taltelin.mobile.context.TaltelinPreferencesManager
import javax.inject.Inject

/**
 * Util class used to compare current app version installed with previously loaded app version
 * to identify whether installed app version being loaded after updating a version or not.
 */
class VersionComparatorUtil @Inject constructor(private val context: Context) {

    /**
     * Handles the logic for updating & comparing
     * current app version with previously loaded app version.
     * @param preferencesManager TaltelinPreferencesManager Instance
     * @return Boolean value indication whether current loaded version
     * is greater than previously loaded app version.
     */
    fun isLaunchingAfterUpdate(
        preferencesManager: TaltelinPreferencesManager
    ): Boolean {

        // The installed app's version code, so each new release is told from the one before.
        val currentVersionCode = PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        ).toInt()
        // With no stored value the default 0 makes a fresh install count as launching after an
        // update.
        val previousLoadedVersionCode =
            preferencesManager.getInteger(PREF_PREVIOUS_LOADED_VERSIONCODE, 0)
        // Written before returning, so only the first call per version code returns true; later
        // calls return false.
        preferencesManager.setInteger(
            PREF_PREVIOUS_LOADED_VERSIONCODE,
            currentVersionCode
        )
        // Only a stored code below currentVersionCode reports an update.
        return (currentVersionCode > previousLoadedVersionCode)
    }

    companion object {

        //Preference Keys
        const val PREF_PREVIOUS_LOADED_VERSIONCODE = "PREF_PREVIOUS_LOADED_VERSIONCODE"
    }
}
