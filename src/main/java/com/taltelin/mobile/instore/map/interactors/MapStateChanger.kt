package com.taltelin.mobile.instore.map.interactors

import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the in-store map shows; the screens that show it change it here. */
@Singleton
class MapStateChanger @Inject constructor() {

    private val state = MutableStateFlow<MapState?>(null)

    /** The map's state; null until a screen sets one. */
    val mapState: StateFlow<MapState?> = state

    fun updateMapState(mapState: MapState) {
        state.value = mapState
    }

    sealed class MapState {
        /** The products of a search, located on the map. */
        data class SearchedProducts(
            val searchKey: String,
            val products: List<InStoreProduct>,
            val productSearchId: String,
            val empathyClickEvent: EmpathyClickEvent?,
            val variantGroupsForPC: List<VariantGroup>?
        ) : MapState()
    }
}
