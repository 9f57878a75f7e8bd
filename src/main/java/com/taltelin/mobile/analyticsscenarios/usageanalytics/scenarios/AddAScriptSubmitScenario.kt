/*
 * Builds one analytics record for an add-a-script submission. The constructor takes the page,
 * patient, order and pharmacy descriptors, a list of prescription builders and three counts. The
 * class body then derives keyed fields from these once, at construction time, and exposes them as
 * public JVM fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PharmacyProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build

data class AddAScriptSubmitScenario(
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val patientType: AnalyticsObject.PatientType,
    @JvmField val orderType: AnalyticsObject.OrderType,
    val prescriptions: List<PharmacyProductValueBuilder.AddAScriptSubmitProduct>,
    @JvmField val pharmacyType: AnalyticsObject.PharmacyType,
    val numberOfRx: Int,
    val numberOfRxNew: Int,
    val numberOfRxTransfer: Int,
    val componentName: AddAScriptSubmitComponentName
) : Scenario {

    /**
     * Properties declared in the body are not constructor parameters, so the data class leaves
     * them out of equals, hashCode, toString and copy. A copy recomputes them from its own
     * arguments.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.6")
    @JvmField
    val event = EventName.AddAScriptSubmit
    @JvmField
    val component = componentName.value
    @JvmField
    val usage = UsageContext.AddAScriptSubmit
    /**
     * Each prescription builder is built and only its parameters are kept, in list order. An empty
     * prescriptions list gives ProductsArray an empty list.
     */
    @JvmField
    val productsArray =
        AnalyticsKey.ProductsArray(prescriptions.map { it.build().parameters })
    /**
     * The counts are wrapped as given and are not checked against prescriptions.size or against
     * each other. For example, numberOfRx 3 with an empty prescriptions list still produces
     * NumberOfRx(3).
     */
    @JvmField
    val numberOfRxValue = AnalyticsKey.NumberOfRx(numberOfRx)
    @JvmField
    val numberOfRxNewValue = AnalyticsKey.NumberOfRxNew(numberOfRxNew)
    @JvmField
    val numberOfRxTransferValue = AnalyticsKey.NumberOfRxTransfer(numberOfRxTransfer)
}
