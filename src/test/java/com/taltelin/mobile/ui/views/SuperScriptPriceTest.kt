/*
 * Tests SuperScriptPrice by listing the text of each of its three parts, using null for a part
 * that is not visible. One test walks through a whole price, a price under a dollar and a missing
 * price, and also checks the content description.
 */
package com.taltelin.mobile.ui.views

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuperScriptPriceTest {

    private val view = SuperScriptPrice(ApplicationProvider.getApplicationContext(), null)

    /**
     * Any part that is not VISIBLE, whether gone or invisible, yields null, so the list shows
     * exactly which parts are displayed.
     */
    private fun shown(id: Int): String? =
        view.findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun parts() = listOf(shown(R.id.dollar_sign), shown(R.id.dollar_amount), shown(R.id.cents_amount))

    @Test
    fun showsDollarsCentsOnlyAndTbd() {
        view.setPrice(3.5)
        // 3.5 splits into the dollar sign, "3" and cents padded to two digits, "50".
        assertEquals(listOf("$", "3", "50"), parts())
        assertEquals("$3.50", view.contentDescription)

        view.setPriceOrTBD(0.29)
        // Under a dollar, the dollar sign is hidden and the cents slot shows "¢" after "29".
        assertEquals(listOf(null, "29", "¢"), parts())
        assertEquals("$0.29", view.contentDescription)

        view.setPriceOrTBD(null)
        // A null price shows "TBD" in the amount slot and hides the other two parts.
        assertEquals(listOf(null, "TBD", null), parts())
    }
}
