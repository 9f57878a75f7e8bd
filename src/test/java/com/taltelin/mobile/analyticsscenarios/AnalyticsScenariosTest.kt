/*
 * Records analytics scenarios through the app's telemeter under Robolectric and reads back what
 * its single LogRelay kept. The checks cover the parameter maps and schema versions that legacy
 * scenarios send, the validation errors and parcelling of behavioural scenario data, and the
 * values of step and component name types. Helpers build an ad hoc Event from facets, take the
 * parameters of the newest record's only Scenario facet, and round-trip a Parcelable through a
 * Parcel. Every check reads the newest records, so it must follow the record or recordScenario
 * call it inspects.
 */
package com.taltelin.mobile.analyticsscenarios

import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.AddToListSearch as SearchDefinition
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.definitions.SelectProductModalityProduct
import com.taltelin.analytics.definitions.WeeklyAd
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.scenarios.SelectProductModality
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.*
import com.taltelin.mobile.favorites.analytics.SavingsAddToListEvent
import com.taltelin.mobile.profilecompletion.analytics.ProfileCompletionStartFlowForOcado
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.recordScenario
import com.taltelin.telemetry.relay.LogRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsScenariosTest {

    /**
     * The telemeter comes from the application's component, and each record call on it adds a
     * record to the relay.
     */
    private val telemeter = ApplicationProvider.getApplicationContext<TaltelinApplication>().component.telemeter()
    /**
     * single() fails unless the telemeter has exactly one relay, and the cast needs that relay to
     * be a LogRelay.
     */
    private val recorded get() = (telemeter.relays.single() as LogRelay).recorded
    /**
     * Every legacy scenario in these tests is sent for this page.
     */
    private val page = AnalyticsPageName.HomePages.Home

    /**
     * The parameters of the newest record. That record must have exactly one facet, and it must be
     * a BehavioralAnalyticsFacet.Scenario.
     */
    private fun sent() = (recorded.last().facets.single() as BehavioralAnalyticsFacet.Scenario).parameters

    /**
     * An anonymous Event whose facets are the given ones, in order. It lets a test record facets
     * without a real event type.
     */
    private fun event(vararg facets: Facet) = object : Event {
        override val facets = facets.toList()
    }

    /**
     * Writes the value with its class, rewinds to the start, reads it back with the test class's
     * loader, and recycles the parcel after the read.
     */
    private fun <T : Parcelable> parcelled(value: T): T? {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(javaClass.classLoader).also { parcel.recycle() }
    }

    @Test
    fun pharmacyCardAndPromoScenariosAreSentWithTheirSchemaVersionsAndValues() {
        // Sent through AnalyticsManager instead of recordScenario. It still has to leave one
        // record with a single Scenario facet.
        AnalyticsManager(telemeter).sendScenarioAnalytics(
            AddAScriptStartScenario(page, AddAScriptStartComponent.MyPrescriptions, AnalyticsObject.PatientType.Myself)
        )
        // The whole map is compared, so any extra or missing key fails. The start scenario uses
        // the componentName and usage keys.
        assertEquals(
            mapOf(
                "pageName" to page, "patientType" to AnalyticsObject.PatientType.Myself,
                "version" to AnalyticsKey.SchemaVersion("0.1.3"), "event" to EventName.AddAScriptStart,
                "componentName" to ComponentName.MyPrescriptions, "usage" to UsageContext.AddAScriptStart
            ),
            sent()
        )

        // The order type goes to the scenario and to each product. The second product has no name,
        // so its map holds only rxOrderType.
        val refill = AnalyticsObject.OrderType.Refill
        telemeter.recordScenario(
            AddAScriptSubmitScenario(
                page, AnalyticsObject.PatientType.SomeoneElse, refill,
                listOf(
                    PharmacyProductValueBuilder.AddAScriptSubmitProduct("Amoxil", refill),
                    PharmacyProductValueBuilder.AddAScriptSubmitProduct(null, AnalyticsObject.OrderType.Transfer)
                ),
                AnalyticsObject.PharmacyType.Retail, 5, 1, 1, AddAScriptSubmitComponentName.ReviewOrder
            )
        )
        sent().let {
            assertEquals(AnalyticsKey.SchemaVersion("0.1.6"), it["version"])
            assertEquals(EventName.AddAScriptSubmit, it["event"])
            // The submit scenario sends its component under the component key, unlike the
            // componentName key of the start scenario.
            assertEquals(ComponentName.ReviewOrder, it["component"])
            assertEquals(
                AnalyticsKey.ProductsArray(
                    listOf(mapOf("productName" to "Amoxil", "rxOrderType" to "refill"), mapOf("rxOrderType" to "transfer"))
                ),
                it["productsArray"]
            )
            // The counts 5, 1 and 1, in argument order after the pharmacy type, become the total,
            // new and transfer values.
            assertEquals(AnalyticsKey.NumberOfRx(5), it["numberOfRxValue"])
            assertEquals(AnalyticsKey.NumberOfRxNew(1), it["numberOfRxNewValue"])
            assertEquals(AnalyticsKey.NumberOfRxTransfer(1), it["numberOfRxTransferValue"])
        }

        val card = AnalyticsObject.CardType.ShoppersCard
        // CreateCard(true) puts CreateCard under both component keys and sets userCreateAltId,
        // with no numberType.
        telemeter.recordScenario(AddCardScenario(AddCardComponent.CreateCard(true), page, card))
        sent().let {
            assertEquals(AnalyticsKey.SchemaVersion("0.1.4"), it["version"])
            assertEquals(ComponentName.CreateCard, it["component"])
            assertEquals(ComponentName.CreateCard, it["componentNameField"])
            assertEquals(AnalyticsKey.UserCreateAltId(true), it["userCreateAltId"])
            assertNull(it["numberType"])
        }
        // RegisterCard does the reverse: it sends numberType and leaves userCreateAltId out.
        telemeter.recordScenario(AddCardScenario(AddCardComponent.RegisterCard(AnalyticsObject.NumberType.PhoneNumber), page, card))
        sent().let {
            assertEquals(AnalyticsObject.NumberType.PhoneNumber, it["numberType"])
            assertNull(it["userCreateAltId"])
        }

        // Sends the promo code as a single value, together with the fixed text of the action.
        telemeter.recordScenario(AddPromoCodeScenario(page, "SAVE5", AddPromoCodeComponentName.CheckoutStep4))
        sent().let {
            assertEquals(AnalyticsKey.SchemaVersion("0.1.3"), it["version"])
            assertEquals(EventName.AddPromoCode, it["event"])
            assertEquals(ComponentName.CheckoutStep4, it["component"])
            assertEquals(AnalyticsKey.MyAction("add promo code"), it["myAction"])
            assertEquals(AnalyticsKey.PromoCodeSingle("SAVE5"), it["promoCodeValue"])
        }
    }

    @Test
    fun surveyFeedbackIsSentForItsComponentsOrASharedFeedbackSurveyOnly() {
        val rating = AnalyticsObject.SurveyName.OrderRating
        val positive = AnalyticsObject.SurveyFeedback.Positive
        // A survey tied to a named component sends its name, the take-survey flag and the
        // feedback, but no question.
        telemeter.recordScenario(TakeSurveyScenario(page, TakeSurveyScenarioComponent.OrderDetails(rating, true, positive)))
        sent().let {
            assertEquals(AnalyticsKey.SchemaVersion("0.1.11"), it["version"])
            assertEquals(EventName.TakeSurvey, it["event"])
            assertEquals(ComponentName.OrderDetails, it["component"])
            assertEquals(AnalyticsKey.MyAction("take survey"), it["myAction"])
            assertEquals(AnalyticsKey.TakeTheSurvey(true), it["toolValue"])
            assertEquals(AnalyticsKey.SurveyName("order rating"), it["surveyName"])
            assertEquals(AnalyticsKey.SurveyFeedback("positive"), it["surveyFeedback"])
            assertNull(it["surveyQuestion"])
        }

        // ShareFeedback carries a question and a version, which are sent as surveyQuestion and
        // surveyVersion.
        val shared = AnalyticsObject.SurveyName.ShareFeedback("How was your trip?", "2")
        telemeter.recordScenario(
            TakeSurveyScenario(page, TakeSurveyScenarioComponent.Other(ComponentName.Home, shared, false, positive))
        )
        sent().let {
            assertEquals(AnalyticsKey.SurveyFeedback("positive"), it["surveyFeedback"])
            assertEquals(AnalyticsKey.SurveyQuestion("How was your trip?"), it["surveyQuestion"])
            assertEquals(AnalyticsKey.SurveyVersion("2"), it["surveyVersion"])
        }

        // With the Other component, a survey other than ShareFeedback sends its feedback as
        // SurveyFeedback(null).
        telemeter.recordScenario(
            TakeSurveyScenario(page, TakeSurveyScenarioComponent.Other(ComponentName.Home, rating, false, positive))
        )
        assertEquals(AnalyticsKey.SurveyFeedback(null), sent()["surveyFeedback"])
    }

    @Test
    fun selectProductModalityIsValidatedAsItIsRecordedAndParcels() {
        // Valid data: a basket id, a component, a count of 2 and two products whose upcs are not
        // blank.
        val valid = SelectProductModality(
            "basket-1", SelectProductModality.ComponentName.PickupCart, 2,
            listOf(SelectProductModalityProduct("0001", 1), SelectProductModalityProduct("0002", 3)),
            AppPageName.SearchProducts
        )
        // copy keeps all other values, so the only errors come from a basketID that is only
        // whitespace and an empty upc on the second product.
        val invalid = valid.copy(
            basketID = " ",
            products = listOf(SelectProductModalityProduct("0001", 1), SelectProductModalityProduct("", 1))
        )
        // Both facets go on one event, so the record holds them in this order, each already
        // carrying its validation result.
        telemeter.record(event(BehavioralAnalyticsFacet { valid }, BehavioralAnalyticsFacet { invalid }))

        val (first, second) = recorded.last().facets.map { it as BehavioralAnalyticsFacet }
        // assertSame shows the facet keeps the very object its lambda returned.
        assertSame(valid, first.scenarioData)
        assertEquals(emptyList<ValidationError>(), first.validationErrors)
        // Error paths start at $, and product indexes count from zero.
        assertEquals(
            listOf(
                ValidationError("$.basketID", "basketID must not be blank"),
                ValidationError("$.products[1].upc", "upc must not be blank")
            ),
            second.validationErrors
        )

        // The round-tripped data equals the original. The fixed scenario name, schema version,
        // usage context and action are read from the copy.
        val back = parcelled(valid)!!
        assertEquals(valid, back)
        assertEquals(
            listOf("select-product-modality", "1.0.3", "select product modality", "select product modality"),
            listOf(back.scenarioName, back.schemaVersion, back.usageContext, back.myAction)
        )
    }

    @Test
    fun savingsAddToListSendsTheBehaviouralEventAndTheLegacyScenario() {
        // Builds an event that carries the behavioural product and coupon lists and their legacy
        // counterparts. Only the search flag and the item index differ between calls.
        fun addToList(isFromSearch: Boolean, itemIndex: Long?) = SavingsAddToListEvent(
            ComponentName.CouponDetails, AppPageName.SearchProducts, AddToList.ScenarioName.AddToList, page,
            AddToListEvent.AddToList, AddToListComponentName.CouponDetails, itemIndex, WeeklyAd("circular-7"),
            AddToListWeeklyAd.IsNotFromWeeklyAd,
            listOf(ProductValueBuilder.AddToListProduct("0001", 2)), listOf(AddToListProduct("0001", 2)),
            numberOfLists = 2, isFromSearch = isFromSearch, searchTerm = "milk, 2%",
            coupons = listOf(Coupon("c-1")), addToListCoupons = listOf(CouponValueBuilder.AddToListCoupon("c-1"))
        )
        // Each record call adds one record, and takeLast(2) returns these two in call order.
        telemeter.record(addToList(true, 3))
        telemeter.record(addToList(false, null))
        // Each record holds the behavioural facet first and the legacy Scenario facet second.
        val (fromSearch, notFromSearch) = recorded.takeLast(2).map { record ->
            val (behavioural, legacy) = record.facets
            (behavioural as BehavioralAnalyticsFacet).scenarioData as AddToList to (legacy as BehavioralAnalyticsFacet.Scenario)
        }

        // When the event comes from search, the term is kept as typed and classed Predictive, and
        // the item index 3 becomes position 3L.
        assertEquals(
            AddToList(
                "coupon details", AddToList.ScenarioName.AddToList, AppPageName.SearchProducts,
                listOf(AddToListProduct("0001", 2)), listOf(Coupon("c-1")), 2L, WeeklyAd("circular-7"), 3L,
                SearchDefinition("milk, 2%", SearchDefinition.SearchType.Predictive),
                AddToList.DataClassification.HighlyPrivateLinkedPersonalInformation
            ),
            fromSearch.first
        )
        fromSearch.second.parameters.let {
            // The legacy search value drops the comma: the term milk, 2% is sent as milk 2%.
            assertEquals(AddToListSearch.IsFromSearch(AddToListSearchType.Predictive("milk 2%", null)), it["isFromSearch"])
            assertEquals(AddToListFilter.IsNotFromFilter, it["isFromFilter"])
            assertEquals(AddToListPostOrder.IsNotFromPostOrder, it["isFromPostOrder"])
            assertEquals(EventName.AddToList, it["event"])
            assertEquals(ComponentName.CouponDetails, it["component"])
            assertEquals(AnalyticsKey.ProductsArray(listOf(mapOf("productUpc" to "0001", "productQuantity" to 2))), it["productsArray"])
            assertEquals(AnalyticsKey.CouponsArray(listOf(mapOf("couponId" to "c-1"))), it["couponsArray"])
            // The legacy map sends the item index as Index(3) and the list count as
            // NumberOfLists(2).
            assertEquals(AnalyticsKey.Index(3), it["index"])
            assertEquals(AnalyticsKey.NumberOfLists(2), it["numberOfListsValue"])
        }

        // Without search and an index, the behavioural data has null search and position.
        assertNull(notFromSearch.first.search)
        assertNull(notFromSearch.first.position)
        val scenario = notFromSearch.second.scenario as AddToListScenario
        assertEquals(AddToListSearch.IsNotFromSearch, scenario.isFromSearch)
        // The legacy scenario uses -1 as its position and Index(null) when there is no index.
        assertEquals(-1, scenario.itemPosition)
        assertEquals(AnalyticsKey.Index(null), scenario.index)
    }

    @Test
    fun profileCompletionStartFlowAndTheStepAndComponentNamesGiveTheirValues() {
        // The facet is built from ProfileCompletionStartFlowForOcado itself, and the scenario data
        // it gives must equal this StartFlow.
        telemeter.record(event(BehavioralAnalyticsFacet(ProfileCompletionStartFlowForOcado)))
        assertEquals(
            StartFlow(
                "fresh florida on boarding", false, AppPageName.OcadoOcadoFlFresh, "new to shopping with taltelin",
                StartFlow.DataClassification.HighlyPrivateLinkedPersonalInformation
            ),
            (recorded.last().facets.single() as BehavioralAnalyticsFacet).scenarioData
        )
        // Two calls give distinct instances.
        assertNotSame(ProfileCompletionStartFlowForOcado(), ProfileCompletionStartFlowForOcado())

        // Predefined descriptions give fixed lower-case texts.
        assertEquals("enter verification code", FlowStepDescription.EnterVerificationCode.value)
        assertEquals("select payment option and review summary", CompleteFlowStepDescription.SelectPaymentOptionAndReviewSummary.value)
        assertEquals("pay online", FlowStepDescription.CustomFlowStepDescription("pay online").value)
        // A custom description with the same text is still not equal to the predefined one.
        assertNotEquals(FlowStepDescription.PayOnline, FlowStepDescription.CustomFlowStepDescription("pay online"))
        // Parcelling an object description returns the same instance, while a custom one comes
        // back equal but rebuilt.
        assertSame(StartFlowStepDescription.Step1ChooseVaccines, parcelled(StartFlowStepDescription.Step1ChooseVaccines))
        assertEquals(
            CompleteFlowStepDescription.CustomFlowStepDescription("rate us"),
            parcelled(CompleteFlowStepDescription.CustomFlowStepDescription("rate us"))
        )

        // Add-to-list component names wrap ComponentName values, and AddFromGrid wraps a custom
        // one that is reached through value.value.
        assertEquals(ComponentName.ReplacementItemsSuggestions, AddToListComponentName.ReplacementItemSuggestions.value)
        assertEquals("deals grid", AddToListComponentName.AddFromGrid("deals grid").value.value)
        assertEquals(ComponentName.Custom("deals grid"), AddToListComponentName.DynamicAddToListComponentName("deals grid").value)
        assertEquals(ComponentName.Leftnav, AddAScriptStartComponent.Leftnav.value)
        // RegisterCard survives parcelling and still maps to ComponentName.RegisterCard.
        val register = AddCardComponent.RegisterCard(AnalyticsObject.NumberType.CardNumber)
        assertEquals(register, parcelled(register))
        assertEquals(ComponentName.RegisterCard, parcelled(register)!!.value)
    }
}
