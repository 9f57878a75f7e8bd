package com.taltelin.mobile.yellowtag.ui.controller

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId

/**
 * The sale ("yellow tag") items of a store, opened for that store and a modality. Its item list is
 * not part of the first commit; the activity stays as small as a startable one.
 */
class YellowTagItemsActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_MODALITY_TYPE = "modalityType"
        const val EXTRA_STORE_ID = "storeId"

        fun buildYellowTagIntentForStore(context: Context, modalityType: ModalityType, storeId: StoreId): Intent =
            Intent(context, YellowTagItemsActivity::class.java)
                .putExtra(EXTRA_MODALITY_TYPE, modalityType)
                .putExtra(EXTRA_STORE_ID, storeId)
    }
}
