/*
 * Robolectric tests of the Compose store locator screen, driven through its semantics nodes. The
 * activity is a property, so JUnit builds a fresh one for each test, and the helpers read its
 * texts or click nodes by label. The first test submits a search through the text field's
 * semantics actions, then uses the top bar's buttons. The second test switches the view model to
 * the list tab and checks the tabs and filter chips.
 */
package com.taltelin.mobile.storelocator

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.storelocator.view.StoreLocatorActivity
import com.taltelin.mobile.storelocator.view.StoreLocatorTab
import com.taltelin.mobile.storelocator.view.StoreLocatorViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreLocatorActivityTest {

    @After
    fun settleFrames() = settle()

    /**
     * JUnit makes a new test instance per test method, so each test gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().get()

    private fun texts() = activity.texts()

    private fun shows(text: String) = text in texts()

    private fun click(label: String) = activity.click(label)

    @Test
    fun `the top bar searches, locates, opens filters and closes`() {
        assertTrue(shows("Search Prompt"))
        // The first node that accepts SetText is taken as the search field.
        val field = activity.nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("45202"))
        // Setting the text and then firing the IME action submits the search, as typing and
        // pressing the keyboard's action key would.
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // While the search runs, the loading text replaces the prompt until the search ends.
        assertTrue(shows("I'm Loading!"))
        assertFalse(shows("Search Prompt"))
        waitFor("the search to end") { shows("Search Prompt") }
        assertFalse(shows("I'm Loading!"))

        click("Open filters")
        // Opening the filters leaves the search prompt in place.
        assertTrue(shows("Search Prompt"))
        click("Use current location")
        waitFor("the location search to end") { shows("Search Prompt") }
        assertFalse(shows("I'm Loading!"))
        assertFalse(activity.isFinishing)

        // Search back finishes the activity.
        click("Search back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the list and map tabs and the filter chips`() {
        // nothing in the screen leaves the initial screen, so the test moves the screen's view model to the list
        ViewModelProvider(activity)[StoreLocatorViewModel::class.java].tabChanged(StoreLocatorTab.LIST)
        // Once the list tab is selected, the tabs, the filter chips and the list view are all
        // shown.
        assertTrue(texts().containsAll(listOf("List", "Map", "Fuel", "Pickup", "Pharmacy", "Bank", "Starbucks", "List View")))
        click("Map")
        assertTrue(shows("Map View"))
        assertFalse(shows("List View"))
    }
}
