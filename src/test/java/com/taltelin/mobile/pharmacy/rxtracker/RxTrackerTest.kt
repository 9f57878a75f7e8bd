/*
 * Drives the prescription tracker activity against the stub backend, opened by deep link or by
 * tracker link. open signs a customer in first when one is given, then builds the activity and
 * waits until either a message or a non-empty status list shows, since loading is asynchronous.
 * The screen is read back as text: texts flattens the visible TextViews depth-first, and rows
 * scrolls each list item into view so the RecyclerView binds it, then joins its texts with " | ".
 * Lookups by text give positions for clicks. Side effects are checked through started activities,
 * dialog fragments found by tag, toasts, and the events recorded by the telemetry LogRelay.
 */
package com.taltelin.mobile.pharmacy.rxtracker

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.pharmacy.home.PharmacyDeepLinks
import com.taltelin.mobile.pharmacy.newcheckout.PharmacyCheckoutActivity
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics.RxTrackerEvent
import com.taltelin.stubs.backend.Backend
import com.taltelin.telemetry.relay.LogRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RxTrackerTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    /**
     * Replaced by every call to open, so the helpers always read the most recently opened
     * activity.
     */
    private lateinit var activity: RxTrackerActivity

    @Before
    fun startBackend() = Backend.start()

    /**
     * Advances the main looper's clock by 50 ms, running what is due, so delayed posts also fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Tries up to 200 times, each time advancing the looper by 50 ms and then sleeping 20 ms of
     * real time for background work, which is about 10 s of looper time and 4 s of sleep, before
     * failing with AssertionError.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun open(intent: Intent, customerId: String? = null) {
        // The sign-in happens before the activity is built, so the tracker sees the customer on
        // its first load.
        customerId?.let { app.component.userManager().signIn(it) }
        activity = Robolectric.buildActivity(RxTrackerActivity::class.java, intent).setup().get()
        // A load ends either in a message or in list items, so the wait accepts both.
        waitUntil { message().isNotEmpty() || (list()?.adapter?.itemCount ?: 0) > 0 }
    }

    private fun link(data: String) =
        PharmacyDeepLinks.buildTrackerUniversalLinkIntent(app, "pharmacy tracker", mapOf("data" to data), Intent())

    private fun signedIn(customerId: String) =
        open(PharmacyDeepLinks.buildIntentForDeepLink(app, "pharmacy", emptyMap(), Intent()), customerId)

    /**
     * Returns the first visible text of the message container when it is shown, and an empty
     * string when it is hidden; the container itself must exist.
     */
    private fun message(): String = activity.findViewById<View>(R.id.message_container)!!
        .takeIf { it.visibility == View.VISIBLE }?.let { texts(it).first() }.orEmpty()

    /**
     * The safe cast gives null while the content container holds some other fragment, for example
     * while a message shows.
     */
    private fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.content_container) as? RxTrackerStatusFragment

    private fun list() = fragment()?.view?.findViewById<RecyclerView>(R.id.rx_tracker_status_recycler_view)

    /**
     * A hidden view hides its whole subtree, and blank texts are dropped, so only what a user
     * could read is collected.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row at [position], scrolled into view. */
    private fun row(position: Int): View {
        // Idling after the scroll lets the RecyclerView lay out and bind the row;
        // findViewByPosition returns null, and the !! fails, if it is still not attached.
        list()!!.scrollToPosition(position)
        idle()
        return list()!!.layoutManager!!.findViewByPosition(position)!!
    }

    /**
     * Scrolls through every item in turn, so the list is left scrolled to its last row.
     */
    private fun rows(): List<String> = (0 until list()!!.adapter!!.itemCount).map { texts(row(it)).joinToString(" | ") }

    /**
     * Fails with the searched text as its message when no row contains it; otherwise gives the
     * first matching position.
     */
    private fun rowWith(text: String) = rows().indexOfFirst { it.contains(text) }.also { assertTrue(text, it >= 0) }

    private fun click(position: Int, id: Int) {
        row(position).findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun clickText(position: Int, text: String) {
        // Searches depth-first for a TextView whose text is exactly equal to the given text,
        // hidden ones included, and returns the first match.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(row(position))!!.performClick()
        idle()
    }

    /**
     * Takes the next activity started from the tracker off the shadow's queue, so each started
     * activity is read only once.
     */
    private fun viewed(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * single() fails unless exactly one relay is installed, and it must be a LogRelay.
     */
    private fun events() = (app.component.telemeter().relays.single() as LogRelay).recorded.map { it.event }

    private fun dialogTexts(tag: String): List<String> {
        // Dialogs are looked up in the status fragment's child fragment manager by tag, and the
        // whole dialog window is read as text.
        val dialog = fragment()!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        return texts(dialog.requireDialog().window!!.decorView)
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun trackerLinksShowEachOutcomeAndTheSignedInUserSeesPrescriptionsByStoreThenPatient() {
        mapOf(
            "NOSUCH" to R.string.rx_tracker_invalid_link,
            "RXEXP1" to R.string.rx_tracker_link_expired,
            "RXLCK1" to R.string.rx_tracker_link_locked,
            "RXPKD1" to R.string.rx_tracker_picked_up,
            "RXRTS1" to R.string.rx_tracker_returned_to_stock,
            "" to R.string.rx_tracker_load_failed
        ).forEach { (data, id) ->
            open(link(data))
            // The link's data is the assertion message, so a failure names the link that showed
            // the wrong text.
            assertEquals(data, string(id), message())
        }
        // A short link whose prescription is protected asks for a date of birth, which names the
        // patient in the prompt.
        open(PharmacyDeepLinks.buildTrackerUniversalShortLinkIntent(app, "pharmacy tracker", mapOf("data" to "RX7Q2K"), Intent()))
        assertEquals(string(R.string.rx_tracker_dob_required, "Ana"), message())
        val dob = activity.findViewById<EditText>(R.id.rx_tracker_dob_input)!!
        dob.setText("01/01/2000")
        activity.findViewById<View>(R.id.rx_tracker_dob_submit)!!.performClick()
        // A wrong date of birth keeps the prompt and shows the invalid message instead of loading.
        waitUntil { message() == string(R.string.rx_tracker_invalid_dob, "Ana") }
        dob.setText("07/04/1990")
        activity.findViewById<View>(R.id.rx_tracker_dob_submit)!!.performClick()
        // The right date loads the status list, and the test waits until a row for that
        // prescription appears.
        waitUntil { list() != null && rows().any { it.contains("Prednisone 10 mg") } }

        open(PharmacyDeepLinks.buildIntentForDeepLink(app, "pharmacy", emptyMap(), Intent()))
        // Without a signed-in customer, the pharmacy deep link shows only the sign-in message.
        assertEquals(string(R.string.rx_tracker_sign_in_required), message())
        signedIn("c-1001")
        val outline = listOf(
            "Ready at Metro Market Pharmacy Riverside", "Dana Reyes", "Rx #6012345", "Milo Reyes", "Rx #6012346",
            "In progress at Metro Market Pharmacy Brookfield", "Dana Reyes", "Rx #6012401",
            "In progress at Metro Market Pharmacy Riverside", "Dana Reyes", "Rx #6012400"
        )
        // Only row pieces found in the outline are kept, so this checks order alone: each pharmacy
        // group, ready before in progress, is followed by its patients and each patient by their
        // prescriptions.
        assertEquals(outline, rows().flatMap { it.split(" | ") }.filter { it in outline })
    }

    @Test
    fun inStoreTabShowsTheHeaderDashboardPharmacyCardsPatientsAndPrescriptions() {
        // Passing the date of birth as an extra lets the protected link load the list without the
        // prompt.
        open(link("RX7Q2K").putExtra("EXTRA_DOB", "07/04/1990"))
        assertEquals(
            "Welcome back, | Ana | ${string(R.string.pharmacy_rx_tracker_guest_message)} | ${string(R.string.pharmacy_rx_tracker_guest_link)}",
            rows()[0]
        )
        // The guest header's link opens the enrollment page in a viewer.
        clickText(0, string(R.string.pharmacy_rx_tracker_guest_link))
        assertEquals("https://www.metromarket.net/pharmacy/enroll", viewed().dataString)
        assertTrue(rows()[1].startsWith("Prescription status"))

        signedIn("c-1001")
        val shown = rows()
        assertEquals("Welcome", shown[0])
        // Row 2 is the dashboard, with counts and estimated totals; a group whose total is not
        // known shows TBD.
        assertEquals("Prescription status | 2 | Ready for pickup | Est. total | $15.60 | 2 | In progress | Est. total | TBD", shown[2])
        assertTrue(shown.contains("2 | Ready at Metro Market Pharmacy Riverside | 2200 N Riverside Dr, Milwaukee, WI 53202 | (414) 555-0134 | Details"))
        assertTrue(shown.contains("Dana Reyes | 1 prescription"))
        // The cost is split over separate texts, "$", dollars and cents, while 29 | ¢ below shows
        // the form used for an amount under a dollar.
        assertTrue(shown.contains("Rx #6012345 | Amoxicillin 500 mg | Ready | Your cost | $ | 12 | 50 | •••• 4242"))
        assertTrue(shown.contains("Rx #6012401 | Metformin 500 mg | In progress | Your cost | 29 | ¢ | Fri, Jan 2 at 3:00 PM"))
        assertTrue(shown.contains("Rx #6012400 | Lisinopril 10 mg | In progress | Your cost | TBD | Thu, Jan 1 at 12:00 PM"))
        // The card logo shows on a prescription that has a card on file.
        assertEquals(View.VISIBLE, row(rowWith("Rx #6012345")).findViewById<View>(R.id.cc_logo)!!.visibility)

        click(rowWith("Ready at"), R.id.pharmacy_phone_number)
        val dial = viewed()
        // Tapping the pharmacy's phone number opens the dialer with a tel: URI of that number,
        // without placing a call.
        assertEquals(Intent.ACTION_DIAL to "tel:(414) 555-0134", dial.action to dial.dataString)
        val firstInProgress = rowWith("In progress at")
        click(2, R.id.in_progress_container)
        // Tapping the dashboard's in-progress part scrolls the list so the first in-progress
        // pharmacy group is the first visible row.
        assertEquals(firstInProgress, (list()!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        signedIn("c-1004")
        // A customer with no in-store prescriptions sees the in-store empty message as a row.
        assertTrue(rows().contains(string(R.string.pharmacy_rx_tracker_in_store_empty)))
    }

    private fun selectTab(index: Int, shows: String) {
        // The tabs are in row 1, and waiting for the given text confirms the list was rebuilt for
        // the chosen tab.
        row(1).findViewById<TabLayout>(R.id.tabs)!!.getTabAt(index)!!.select()
        waitUntil { rows().any { it.contains(shows) } }
    }

    private fun footer() = fragment()!!.requireView().findViewById<View>(R.id.rx_tracker_status_pay_online_footer)!!

    @Test
    fun theDeliveryTabRebuildsTheListWithItsDashboardCardsAndEmptyState() {
        signedIn("c-1001")
        // The in-store tab also holds a delivery card explaining which prescriptions can be
        // delivered.
        assertTrue(rows().contains("Order delivery | Which prescriptions can be delivered?"))
        selectTab(1, "prescription for delivery")
        assertEquals(
            listOf(
                "Welcome", "In store | Delivery",
                "1 | 1 prescription for delivery | Delivery updates | ${string(R.string.rx_tracker_delivery_updates_by_text)} | " +
                    "${string(R.string.rx_tracker_delivery_signature_required)} | ${string(R.string.rx_tracker_delivery_question)} | Give feedback",
                "1 | Prescriptions for delivery | 2200 N Riverside Dr, Milwaukee, WI 53202 | (414) 555-0134 | Details",
                "Dana Reyes | 1 prescription",
                "Rx #6012500 | Atorvastatin 20 mg | Delivery | Your cost | $ | 8 | 75 | Arriving Tue, Jan 6, 2-4 PM"
            ),
            rows()
        )
        // The pay-online footer is hidden while the delivery tab is shown.
        assertFalse(footer().isShown)
        click(2, R.id.delivery_feedback_card)
        assertEquals("https://www.metromarket.net/pharmacy/rx-delivery/feedback", viewed().dataString)
        // Switching back confirms that the in-store rows come back.
        selectTab(0, "Ready at")

        signedIn("c-1004")
        // A customer with no delivery prescriptions sees the no-delivery-scheduled empty state.
        selectTab(1, string(R.string.rx_tracker_delivery_no_rx_scheduled))
    }

    @Test
    fun payOnlineCardStatesAndPayNowMovesToCheckoutOrShowsTheError() {
        val header = string(R.string.rx_tracker_pay_online_header) + " | New | "
        signedIn("c-1001")
        // Row 3 is the pay-online card; with only some prescriptions payable it offers Pay now,
        // and the footer is shown.
        assertEquals(header + "Some prescriptions can't be paid online. | Why? | Pay now | Modify payment", rows()[3])
        assertTrue(footer().isShown)
        click(3, R.id.pay_online_btn)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The checkout is built from the intent that Pay now started, and it must list the
        // pharmacy and the Rx numbers of the payable prescriptions.
        val checkout = Robolectric.buildActivity(PharmacyCheckoutActivity::class.java, viewed()).setup().get()
        assertEquals(
            "Metro Market Pharmacy Riverside: Rx 6012345, 6012400",
            checkout.findViewById<TextView>(R.id.pharmacy_checkout_prescriptions)!!.text.toString()
        )
        // paying leaves the loaded tracker as it was
        selectTab(1, "prescription for delivery")
        selectTab(0, "Ready at")
        // The ready group is still listed after the tab round trip.
        assertTrue(rows().contains("2 | Ready at Metro Market Pharmacy Riverside | 2200 N Riverside Dr, Milwaukee, WI 53202 | (414) 555-0134 | Details"))

        open(link("RX7Q2K").putExtra("EXTRA_DOB", "07/04/1990"))
        // When no prescription can be paid online, the card drops Pay now and the footer is
        // hidden.
        assertEquals(header + "None of your prescriptions can be paid online. | Why? | Modify payment", rows()[3])
        assertFalse(footer().isShown)

        signedIn("c-1003")
        assertEquals(
            header + string(R.string.rx_tracker_add_plus_card_text, "Metro Market Plus Card") + " | Add Metro Market Plus Card",
            rows()[3]
        )
        assertFalse(footer().isShown)

        signedIn("c-1002")
        // For this customer, paying from the footer fails, and the failure shows as the generic
        // checkout error toast.
        fragment()!!.requireView().findViewById<View>(R.id.rx_tracker_status_footer_pay_online_btn)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.pharmacy_checkout_generic_error) }
    }

    @Test
    fun eligibilityDialogListsThePayOnlineOrTheDeliveryItems() {
        signedIn("c-1001")
        clickText(3, "Why?")
        // The first line is the question, each reason is prefixed with a bullet and two spaces,
        // and the dialog ends with OK.
        assertEquals(
            listOf(
                string(R.string.pharmacy_rx_tracker_why_rx_not_eligible),
                "\u2022  " + string(R.string.pharmacy_rx_tracker_payment_was_already_added),
                "\u2022  " + string(R.string.pharmacy_rx_tracker_payment_patient_not_linked),
                "OK"
            ),
            dialogTexts(RxTrackerEligibilityDialogTag)
        )
        // The delivery card's eligibility link opens a dialog under the same tag, with two
        // questions each followed by bulleted items.
        clickText(rowWith("Order delivery"), string(R.string.rx_tracker_delivery_eligibility))
        assertEquals(
            listOf(
                R.string.delivery_eligibility_what_prescription_not_available_question to "",
                R.string.delivery_eligibility_controlled_prescription to "\u2022  ",
                R.string.delivery_eligibility_refrigerated_prescription to "\u2022  ",
                R.string.delivery_eligibility_medicare_prescription to "\u2022  ",
                R.string.delivery_eligibility_what_prescription_available_question to "",
                R.string.delivery_eligibility_ready_prescription to "\u2022  "
            ).map { (id, bullet) -> bullet + string(id) } + "OK",
            dialogTexts(RxTrackerEligibilityDialogTag)
        )
    }

    @Test
    fun aPharmacyCardOpensItsDetailsSheet() {
        signedIn("c-1001")
        click(rowWith("Ready at"), R.id.show_pharmacy_details_btn)
        assertEquals(
            listOf("Metro Market Pharmacy Riverside", "2200 N Riverside Dr", "Milwaukee, WI 53202", "Mon-Fri 9 AM-9 PM, Sat-Sun 10 AM-6 PM", "Close"),
            dialogTexts("PharmacyInfoDetailsBottomSheet")
        )
        // the sheet is not cancelable: its close button dismisses it
        (fragment()!!.childFragmentManager.findFragmentByTag("PharmacyInfoDetailsBottomSheet") as DialogFragment)
            .requireView().findViewById<View>(R.id.pharmacy_details_close)!!.performClick()
        // Idling lets the dismissal's fragment transaction run, after which no fragment with the
        // sheet's tag remains.
        idle()
        assertEquals(null, fragment()!!.childFragmentManager.findFragmentByTag("PharmacyInfoDetailsBottomSheet"))
    }

    @Test
    fun theStatusPageViewAndThePayOnlineStartAreRecorded() {
        signedIn("c-1001")
        // Loading the status page records exactly one tracker event, the page view.
        assertEquals(listOf(RxTrackerEvent.StatusPageView), events().filterIsInstance<RxTrackerEvent>())
        fragment()!!.requireView().findViewById<View>(R.id.rx_tracker_status_footer_pay_online_btn)!!.performClick()
        // Starting payment from the footer records PayOnlineStart with fromPayNowButton false.
        waitUntil { events().contains(RxTrackerEvent.PayOnlineStart(fromPayNowButton = false)) }
    }

    private companion object {
        /**
         * The pay-online and the delivery eligibility dialogs are both found under this one tag.
         */
        const val RxTrackerEligibilityDialogTag = "RxTrackerEligibilityDialog"
    }
}
