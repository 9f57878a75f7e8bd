/*
 * Builds the intents that open the weekly ad circulars screen. build carries the modality, the
 * store, and the vanity name and address, which are blank by default. The deep-link builders copy
 * named path values from parameterValues into extras under the same keys.
 */
package com.taltelin.mobile.circular.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

/**
 * The weekly ad's circulars: one circular, or one category of it, when a link names them. Its
 * circular screen is not part of the first commit; the activity stays as small as a startable one.
 */
@Suppress("UNUSED_PARAMETER")
class WeeklyAdCircularsActivity : AppCompatActivity() {

    companion object {
        /**
         * EXTRA_CIRCULAR_ID and EXTRA_CATEGORY_ID are also the names looked up in parameterValues,
         * so renaming one changes which link value is read; a missing value puts a null extra.
         */
        const val EXTRA_CIRCULAR_ID = "circularId"
        const val EXTRA_CATEGORY_ID = "deepLinkCategoryId"
        /**
         * Set to true only by the primary-circular category link, which passes it in place of a
         * circular id.
         */
        const val EXTRA_PRIMARY_CIRCULAR = "primaryCircular"
        /**
         * build puts modalityType and storeId even when they are null.
         */
        const val EXTRA_MODALITY_TYPE = "modalityType"
        const val EXTRA_STORE_ID = "storeId"
        const val EXTRA_VANITY_NAME = "vanityName"
        const val EXTRA_ADDRESS = "address"

        /** The circulars of a store (the customer's when none is given), for a way of shopping. */
        fun build(
            context: Context,
            modalityType: ModalityType?,
            storeId: StoreId?,
            vanityName: String = "",
            address: String = ""
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)
            .putExtra(EXTRA_MODALITY_TYPE, modalityType)
            .putExtra(EXTRA_STORE_ID, storeId)
            .putExtra(EXTRA_VANITY_NAME, vanityName)
            .putExtra(EXTRA_ADDRESS, address)

        /**
         * Neither this builder nor the web-link builder reads its arguments, so the intent carries
         * no extras; the class-wide UNUSED_PARAMETER suppression covers these parameters.
         */
        fun buildCircularsDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)

        /**
         * Like the deep-link builder, this one sets only the activity class.
         */
        fun buildCircularsWebLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)

        /** banner://circulars/circular/{circularId} */
        fun buildCircularIdDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)
            .putExtra(EXTRA_CIRCULAR_ID, parameterValues[EXTRA_CIRCULAR_ID])

        /** banner://circulars/circular/primary/category/{deepLinkCategoryId} */
        fun buildCircularPrimaryCategoryDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)
            .putExtra(EXTRA_PRIMARY_CIRCULAR, true)
            .putExtra(EXTRA_CATEGORY_ID, parameterValues[EXTRA_CATEGORY_ID])

        /** banner://circulars/circular/{circularId}/category/{deepLinkCategoryId} */
        fun buildCircularIdCategoryIdDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = Intent(context, WeeklyAdCircularsActivity::class.java)
            .putExtra(EXTRA_CIRCULAR_ID, parameterValues[EXTRA_CIRCULAR_ID])
            .putExtra(EXTRA_CATEGORY_ID, parameterValues[EXTRA_CATEGORY_ID])
    }
}
