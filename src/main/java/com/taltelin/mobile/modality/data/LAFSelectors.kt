package com.taltelin.mobile.modality.data

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import javax.inject.Inject
import javax.inject.Singleton

/** The shopper's location and fulfillment (LAF) choice: the way to shop, the content market and the store, kept in preferences. */
@Singleton
class LAFSelectors @Inject constructor(private val preferences: TaltelinPreferencesManager) {

    /** The chosen way to shop, or null before one is chosen. */
    fun activeModalityType(): ModalityType? =
        preferences.getString(ACTIVE_MODALITY_TYPE, null)?.let { name -> ModalityType.values().firstOrNull { it.name == name } }

    /** The content market (state or province) of the chosen store, or null. */
    fun contentMarketName(): String? = preferences.getString(CONTENT_MARKET_NAME, null)

    /** The chosen store, or null before one is chosen. */
    fun storeId(): StoreId? {
        val division = preferences.getString(STORE_DIVISION, null) ?: return null
        return preferences.getString(STORE_NUMBER, null)?.let { StoreId(division, it) }
    }

    fun select(modalityType: ModalityType, contentMarketName: String?, storeId: StoreId? = storeId()) {
        preferences.setString(ACTIVE_MODALITY_TYPE, modalityType.name)
        preferences.setString(CONTENT_MARKET_NAME, contentMarketName)
        preferences.setString(STORE_DIVISION, storeId?.division)
        preferences.setString(STORE_NUMBER, storeId?.store)
    }

    private companion object {
        const val ACTIVE_MODALITY_TYPE = "lafActiveModalityType"
        const val CONTENT_MARKET_NAME = "lafContentMarketName"
        const val STORE_DIVISION = "lafStoreDivision"
        const val STORE_NUMBER = "lafStoreNumber"
    }
}
