package com.taltelin.mobile.scan

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType

/**
 * Scans a product's barcode with the camera, a device the app's tests and start don't have: the
 * activity stays as small as a startable one.
 */
class SplitWindowCaptureActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_MODIFY_ORDER = "modifyOrder"
        const val EXTRA_FULFILLMENT_TYPE = "fulfillmentType"
        const val EXTRA_DIVISION = "division"
        const val EXTRA_STORE = "store"
        const val EXTRA_MODALITY_TYPE = "modalityType"

        /** Reads a barcode for a search; [source] names the screen that asks when given. */
        fun buildReadBarcodeIntent(context: Context, source: String?): Intent =
            Intent(context, SplitWindowCaptureActivity::class.java).putExtra(EXTRA_SOURCE, source)

        /** Reads a barcode to add its product to an order being modified. */
        @Suppress("LongParameterList")
        fun buildReadBarcodeIntentForModifyOrder(
            context: Context,
            fulfillmentType: FulfillmentType,
            source: String?,
            divNumber: String?,
            storeNumber: String?,
            modalityType: ModalityType
        ): Intent = buildReadBarcodeIntent(context, source)
            .putExtra(EXTRA_MODIFY_ORDER, true)
            .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)
            .putExtra(EXTRA_DIVISION, divNumber)
            .putExtra(EXTRA_STORE, storeNumber)
            .putExtra(EXTRA_MODALITY_TYPE, modalityType)
    }
}
