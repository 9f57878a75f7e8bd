package com.taltelin.mobile.storelocator

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.storelocator.view.StoreLocatorActivity
import com.taltelin.mobile.storelocator.view.StoreLocatorTab
import com.taltelin.mobile.storelocator.view.StoreLocatorViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreLocatorActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: StoreLocatorActivity

    @Before
    fun open() {
        // the screen never goes idle by itself, so the test moves its frames on
        compose.mainClock.autoAdvance = false
        activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()
    }

    private fun shows(text: String): Boolean {
        compose.mainClock.advanceTimeBy(FRAMES)
        return compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun `the top bar searches, locates, opens filters and closes`() {
        assertTrue(shows("Search Prompt"))
        compose.onNode(hasSetTextAction()).performTextInput("45202")
        compose.onNode(hasSetTextAction()).performImeAction()
        assertTrue(shows("I'm Loading!"))
        assertFalse(shows("Search Prompt"))
        compose.waitUntil(10_000) { shows("Search Prompt") }
        assertFalse(shows("I'm Loading!"))

        compose.onNodeWithContentDescription("Open filters").performClick()
        assertTrue(shows("Search Prompt"))
        compose.onNodeWithContentDescription("Use current location").performClick()
        assertTrue(shows("I'm Loading!"))
        assertFalse(activity.isFinishing)

        compose.onNodeWithContentDescription("Search back").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the list and map tabs and the filter chips`() {
        // nothing in the screen leaves the initial screen, so the test moves the screen's view model to the list
        ViewModelProvider(activity)[StoreLocatorViewModel::class.java].tabChanged(StoreLocatorTab.LIST)
        listOf("List", "Map", "Fuel", "Pickup", "Pharmacy", "Bank", "Starbucks", "List View").forEach { assertTrue(it, shows(it)) }
        compose.onNodeWithText("Map").performClick()
        assertTrue(shows("Map View"))
        assertFalse(shows("List View"))
    }

    private companion object {
        const val FRAMES = 500L
    }
}
