/*
 * Inflates five generated view bindings with a themed inflater. It checks that each binding's
 * fields are its layout's views under the expected parents, along with a few texts. The second
 * test binds a layout that lacks one of a binding's IDs and checks that the exception names that
 * ID.
 */
package com.taltelin.mobile.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The five committed bindings over the app's layouts. */
@RunWith(RobolectricTestRunner::class)
class SearchToolbarAndCardBindingsTest {

    /**
     * Wrapping the context in AppTheme gives the inflated layouts the app's theme attributes.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    /**
     * Checks direct parenthood only: each child's parent must be exactly the view passed in.
     */
    private fun assertInside(parent: View, vararg children: View) =
        children.forEach { assertSame(parent, it.parent) }

    @Test
    fun eachBindingInflatesItsLayoutAndBindsItsViews() {
        SavingsCenterCardLoadingViewBinding.inflate(inflater).run {
            // For this binding the loading card is the root itself.
            assertSame(root, cardviewLoadingState)
            assertInside(root, cardviewBody)
        }
        SelectCardEbtBinding.inflate(inflater).run {
            assertInside(ebtCardContainer, ebtCardImage, ebtCardHeading, ebtRadioButton)
            assertInside(root, ebtCardContainer, otherPaymentMethodsHeaderText)
            assertEquals("EBT card", ebtCardHeading.text.toString())
        }
        ToolbarCardSearchViewBinding.inflate(inflater).run {
            assertInside(searchContainer, searchImage, searchView, searchScan)
            assertEquals("Search products", searchView.queryHint.toString())
        }
        ToolbarCartSearchBinding.inflate(inflater).run {
            assertSame(root, toolbar)
            assertInside(searchContainer, searchImage, searchHint, scanProduct)
        }
        ToolbarCommonSearchBinding.inflate(inflater).run {
            assertSame(root, toolbar)
            assertInside(searchContainer, searchImage, searchHint, scanProduct)
        }
    }

    @Test
    fun bindingALayoutWithoutOneOfItsViewsNamesTheMissingView() {
        val toolbar = inflater.inflate(R.layout.toolbar_cart_search, null)
        // bind looks up views by ID under the given root and throws when a required ID is absent.
        // Here it reports the EBT card container.
        val missing = assertThrows(NullPointerException::class.java) { SelectCardEbtBinding.bind(toolbar) }
        assertEquals("Missing required view with ID: com.taltelin.mobile:id/ebt_card_container", missing.message)
    }
}
