/*
 * Shows a carousel of promotion images that moves on by itself and opens a promotion's link when
 * tapped. onViewCreated asks the activity-scoped view model to fetch promotions, attaches the
 * pager adapter and observes heroLiveData. Each state shows or hides the hero, loads the adapter,
 * links the indicator tabs and, unless spoken feedback is on, starts a coroutine that advances
 * currentPage on every tickerFlow emission. currentPage wraps modulo the item count, and manual
 * swipes write back into it, so the rotation continues from whatever page is showing.
 */
package com.taltelin.mobile.home.promotions.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.view.databinding.FragmentHomeScreenHeroBinding
import com.taltelin.mobile.home.promotions.view.domain.HeroViewState
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A fragment that will inflate and collect the hero state
 */
class HomeScreenHeroFragment : ViewBindingFragment<FragmentHomeScreenHeroBinding>(FragmentHomeScreenHeroBinding::inflate),
    HomeHeroPagerAdapter.HeroClickListener {

    // Wraps around to the first page once the end of the promotions is passed
    @VisibleForTesting
    internal var currentPage: Int = 0
        set(value) {
            // The modulo keeps the index inside the pages: with 3 items, setting 3 gives 0. An
            // empty adapter yields 0, which avoids a division by zero.
            field = if (adapter.itemCount > 0) value % adapter.itemCount else 0
        }

    /**
     * This must be injected before heroViewModel is first read, because the delegate's lambda
     * dereferences it, and reading an uninitialized lateinit throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the hosting activity, so this instance is shared with the activity and its other
     * fragments, and it outlives this fragment's view.
     */
    private val heroViewModel: HeroViewModel by activityViewModels { viewModelFactory }

    private val adapter: HomeHeroPagerAdapter by lazy { HomeHeroPagerAdapter(this) }

    /**
     * Keeps the running rotation coroutine so that a new rotation can cancel the previous one.
     */
    private var heroRotation: Job? = null

    /**
     * View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        heroViewModel.fetchPromotions()

        binding.homeHeroPager.adapter = adapter

        initObservables()
    }

    /**
     * This method is responsible for initializing the observables
     */
    private fun initObservables() {
        // Tying the observer to viewLifecycleOwner stops updates after the view is destroyed, so
        // binding is only touched while it exists.
        heroViewModel.heroLiveData.observe(viewLifecycleOwner, Observer { heroState ->
            updateHeroList(heroState)
        })
    }

    /**
     * Links the pager indicator tabs to the hero pager
     */
    private fun setupCircleTabLayout() {
        // Tabs are made non-clickable, so the indicator only reflects the position and cannot
        // change it.
        TabLayoutMediator(binding.heroProgressIndicatorTabs, binding.homeHeroPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
        // Feeds swipes back into currentPage, so the next tick continues from the page the user
        // chose.
        binding.homeHeroPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
    }

    /**
     * Starts the animation to move the hero carousel from one image to next, in place of any earlier
     * rotation; it ends with the view.
     */
    private fun heroRotationStart() {
        heroRotation?.cancel()
        // Launched in the view's lifecycle scope, so the rotation is cancelled when the view is
        // destroyed.
        heroRotation = viewLifecycleOwner.lifecycleScope.launch {
            heroViewModel.tickerFlow.collect {
                // The wrapping setter sends the last page back to the start: with 3 pages, 2 + 1 =
                // 3 becomes 0, and the pager animates to the first page.
                currentPage += 1
                binding.homeHeroPager.setCurrentItem(currentPage, true)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_POSITION, binding.homeHeroPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * Update the hero state
     * @param heroState - HeroState
     */
    private fun updateHeroList(heroState: HeroViewState) {
        // Null promotions hide the whole hero. An empty list keeps it visible but loads nothing.
        binding.root.visibility = if (heroState.promotions == null) View.GONE else View.VISIBLE
        heroState.promotions?.let { promotions ->
            if (promotions.isNotEmpty() && heroState.getOffScreenLimit > 0) {
                adapter.setPromotions(promotions)
                binding.homeHeroPager.offscreenPageLimit = heroState.getOffScreenLimit
                setupCircleTabLayout()
                // While spoken feedback is enabled, the carousel does not rotate on its own.
                if (!AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(context)) {
                    heroRotationStart()
                }
            }
        }
    }

    /**
     * Gets called when a hero image gets clicked
     */
    override fun onPromoClicked(promoImage: PromotionImage) {
        // If there is no current state or no promotions, the tap does nothing.
        heroViewModel.heroLiveData.value?.promotions?.let { promotions ->
            if (promotions.isNotEmpty()) {
                val link = heroViewModel.trimLink(promoImage.link)
                if (link.isNotBlank()) {
                    // Any exception from analytics, parsing or startActivity, such as no app
                    // handling the URI, is logged as a bad link instead of propagating.
                    runCatching {
                        // indexOf returns -1 if this image is not in the current list.
                        heroViewModel.heroClickedAnalytic(promoImage, promotions.indexOf(promoImage), link)
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        requireContext().startActivity(browserIntent)
                    }.onFailure {
                        heroViewModel.logBadLinkError(promoImage)
                    }
                } else {
                    heroViewModel.logBadLinkError(promoImage)
                }
            }
        }
    }

    companion object {
        /**
         * Static Fragment Tag
         */
        const val FRAGMENT_TAG = "HERO_FRAGMENT_TAG"

        @VisibleForTesting
        const val STATE_POSITION = "STATE_POSITION"

        @JvmStatic
        /**
         * Instantiate the Hero fragment
         */
        fun newInstance(): HomeScreenHeroFragment {
            return HomeScreenHeroFragment()
        }
    }
}
