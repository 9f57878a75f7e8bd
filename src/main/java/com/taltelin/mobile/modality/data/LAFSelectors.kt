package com.taltelin.mobile.modality.data

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject
import javax.inject.Singleton

/** The shopper's location and fulfillment (LAF) choice: the way to shop and the content market, kept in preferences. */
@Singleton
class LAFSelectors @Inject constructor(private val preferences: TaltelinPreferencesManager) {

    /** The chosen way to shop, or null before one is chosen. */
    fun activeModalityType(): ModalityType? =
        preferences.getString(ACTIVE_MODALITY_TYPE, null)?.let { name -> ModalityType.values().firstOrNull { it.name == name } }

    /** The content market (state or province) of the chosen store, or null. */
    fun contentMarketName(): String? = preferences.getString(CONTENT_MARKET_NAME, null)

    fun select(modalityType: ModalityType, contentMarketName: String?) {
        preferences.setString(ACTIVE_MODALITY_TYPE, modalityType.name)
        preferences.setString(CONTENT_MARKET_NAME, contentMarketName)
    }

    private companion object {
        const val ACTIVE_MODALITY_TYPE = "lafActiveModalityType"
        const val CONTENT_MARKET_NAME = "lafContentMarketName"
    }
}
