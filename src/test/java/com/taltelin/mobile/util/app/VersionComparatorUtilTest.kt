/*
 * Checks that isLaunchingAfterUpdate answers true only on the first call for each installed
 * version code. The answer depends on what the preferences hold from the earlier calls.
 */
package com.taltelin.mobile.util.app

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.context.TaltelinPreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VersionComparatorUtilTest {

    @Test
    fun onlyTheFirstLaunchOfEachInstalledVersionCountsAsAfterAnUpdate() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val preferences = TaltelinPreferencesManager(app)
        val util = VersionComparatorUtil(app)
        // With fresh preferences, the first call counts as a launch after an update.
        assertTrue(util.isLaunchingAfterUpdate(preferences))
        // The same version asked again is no longer an update.
        assertFalse(util.isLaunchingAfterUpdate(preferences))
        // the next release is installed
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 413
        // The changed version code counts once, and then no more.
        assertTrue(util.isLaunchingAfterUpdate(preferences))
        assertFalse(util.isLaunchingAfterUpdate(preferences))
    }
}
