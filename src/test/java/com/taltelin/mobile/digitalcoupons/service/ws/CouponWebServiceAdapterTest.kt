/*
 * Runs the coupon web service adapter, as the app's component provides it, against the backend
 * started before each test. It covers the coupon program listing, the detail of a single coupon,
 * clipping and unclipping on a signed-in customer's card, and the error paths. The COUPON_ERROR
 * preference is the shared state the tests watch: a failed card request sets it, and a later
 * successful listing clears it. Card requests depend on the customer signed in through the user
 * manager, so the sign-in must come before them.
 */
package com.taltelin.mobile.digitalcoupons.service.ws

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.digitalcoupons.service.exceptions.AlreadyAddedException
import com.taltelin.mobile.digitalcoupons.service.exceptions.CouponExpiredException
import com.taltelin.mobile.digitalcoupons.service.exceptions.ServiceErrorException
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction.CouponClipAction
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction.CouponUnclipAction
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter.Companion.COUPON_ERROR
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CouponWebServiceAdapterTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    private val adapter = app.component.couponWebServiceAdapter()
    /**
     * Store passed to every card request.
     */
    private val store = StoreId("014", "00123")

    /**
     * False when the flag has never been written.
     */
    private fun couponError() = TaltelinPreferencesManager(app).getBoolean(COUPON_ERROR, false)

    @Before
    fun startBackend() = Backend.start()

    @Test
    fun allCouponsComeWithTheModalityFilterAndTheBootstrapsInclusions() {
        val program = adapter.getCoupons()

        // the bootstrap turns cash back on and redeemed coupons off; the expired coupon is not listed
        assertEquals(listOf("mm-101", "mm-102", "mm-103"), program.coupons.map { it.id })
        assertEquals(listOf("modality", "category"), program.filterGroups.map { it.id })
        assertEquals(listOf("IN_STORE", "PICKUP", "DELIVERY", "SHIP"), program.filterGroups[0].subGroups.map { it.id })
        // A coupon's groups hold a category id next to modality ids, in an order different from
        // the modality group's own order.
        assertEquals(listOf("dairy", "PICKUP", "DELIVERY", "IN_STORE"), program.coupons[0].filterGroups)
        assertFalse(couponError())
    }

    @Test
    fun oneCouponsDetail() {
        val coupon = adapter.getCouponDetail("mm-105")
        assertEquals(listOf("dairy", "DELIVERY"), coupon.filterGroups)
        // The listing leaves this expired coupon out, but its detail is still returned.
        assertTrue(coupon.isExpiredBy(Date()))
        // The HTTP status is carried as a string.
        assertEquals("404", assertThrows(ServiceErrorException::class.java) { adapter.getCouponDetail("mm-999") }.httpStatus)
    }

    @Test
    fun clippingAndUnclippingChangeTheCouponsOnTheCard() {
        app.component.userManager().signIn("c-1002")
        // Fetches again on each call, so it reflects the backend after every change.
        fun onCard() = adapter.getCouponsForPlusCard(store).coupons.filter { it.addedToCard }.map { it.id }
        val coupons = adapter.getCouponsForPlusCard(store).coupons
        assertEquals(listOf("mm-101", "mm-102"), coupons.map { it.id })
        assertEquals(emptyList<String>(), onCard())

        adapter.addCouponsToCard("mm-102")
        assertEquals(listOf("mm-102"), onCard())
        // Clipping the same coupon twice throws instead of being ignored.
        assertThrows(AlreadyAddedException::class.java) { adapter.addCouponsToCard("mm-102") }

        // Both actions take coupon objects from the first fetch; afterwards only mm-101 is on the
        // card.
        adapter.updateCouponOnCard(CouponClipAction(coupons[0]))
        adapter.updateCouponOnCard(CouponUnclipAction(coupons[1]))
        assertEquals(listOf("mm-101"), onCard())
        adapter.removeCouponsFromCard("mm-101")
        // Removing a coupon that is not on the card surfaces the service's own message.
        assertEquals("This coupon is not on your card.",
            assertThrows(ServiceErrorException::class.java) { adapter.removeCouponsFromCard("mm-101") }.message)

        val expired = adapter.getCouponDetail("mm-105")
        // Clipping the expired coupon throws, and the card stays empty.
        assertThrows(CouponExpiredException::class.java) { adapter.updateCouponOnCard(CouponClipAction(expired)) }
        assertEquals(emptyList<String>(), onCard())
    }

    @Test
    fun aServiceErrorThrowsAndSetsTheCouponError() {
        // signed out, the service refuses the card's coupons
        assertEquals("401", assertThrows(ServiceErrorException::class.java) { adapter.getCouponsForPlusCard(store) }.httpStatus)
        // The failed request sets the error flag.
        assertTrue(couponError())

        app.component.userManager().signIn("c-1003")
        // c-1003 signs in but is not confirmed, so the request throws this instead, and the flag
        // stays set.
        assertThrows(ValidIdButNotConfirmedException::class.java) { adapter.getCouponsForPlusCard(store) }
        assertTrue(couponError())

        // A successful listing clears the flag.
        adapter.getCoupons()
        assertFalse(couponError())
    }
}
