package com.taltelin.mobile.util.app

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.context.TaltelinPreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionComparatorUtilTest {

    @Test
    fun onlyTheFirstLaunchOfThisVersionCountsAsAfterAnUpdate() {
        val preferences = TaltelinPreferencesManager(ApplicationProvider.getApplicationContext())
        val util = VersionComparatorUtil()
        assertTrue(util.isLaunchingAfterUpdate(preferences))
        assertFalse(util.isLaunchingAfterUpdate(preferences))
    }
}
