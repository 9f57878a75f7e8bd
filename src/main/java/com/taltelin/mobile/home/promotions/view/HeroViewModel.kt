/*
 * Backs the hero carousel. fetchPromotions publishes a view state through heroLiveData, tickerFlow
 * paces page turns, and the telemeter records taps and bad links.
 */
package com.taltelin.mobile.home.promotions.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.home.promotions.network.PromotionsServiceManager
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.view.domain.HeroViewState
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The hero's promotions, the ticks that turn its pages, and what is recorded of its taps.
 */
class HeroViewModel @Inject constructor(
    private val promotionsServiceManager: PromotionsServiceManager,
    private val telemeter: Telemeter
) : ViewModel() {

    private val hero = MutableLiveData<HeroViewState>()
    val heroLiveData: LiveData<HeroViewState> = hero

    /** One tick every [TICK_MILLIS] for as long as it is collected. */
    val tickerFlow: Flow<Unit> = flow {
        // The loop never ends by itself; it stops only when the collecting coroutine is cancelled,
        // which the cancellable delay honours.
        while (true) {
            delay(TICK_MILLIS)
            emit(Unit)
        }
    }

    fun fetchPromotions() {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. A null
        // result, meaning no promotions, is still published.
        viewModelScope.launch { hero.value = HeroViewState(promotionsServiceManager.getPromotions()) }
    }

    /**
     * For example, " /deals " becomes "/deals", and null becomes the empty string.
     */
    fun trimLink(link: String?): String = link?.trim().orEmpty()

    fun heroClickedAnalytic(promoImage: PromotionImage, position: Int, link: String) =
        telemeter.record(HeroEvent.Clicked(position, link))

    fun logBadLinkError(promoImage: PromotionImage) = telemeter.record(HeroEvent.BadLink(promoImage))

    companion object {
        const val TICK_MILLIS = 5000L
    }
}
