/*
 * Turns an incoming link intent into an in-app destination once the bootstrap has loaded or
 * failed, then closes itself. Dagger injects the fields in onCreate, which then starts one
 * bootstrap collector and asks the view model to load. Done and Failed statuses both lead to
 * processFirebaseDynamicLink. That method either resolves a short dynamic link through Firebase or
 * goes straight to launchDeeplink. The short URI, resolved long URI and isDynamicUrl flag are
 * written during resolution and read only by launchDeeplink, which dispatches the intent and
 * finishes.
 */
package com.taltelin.mobile.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Significance
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An Activity that dispatches deep linked events.
 *
 * This activity does nothing but dispatch and close.
 */
class DeepLinkingActivity : AppCompatActivity() {

    /**
     * The view model is built lazily with viewModelFactory, so it must not be touched before
     * injection; its first use is in onCreate after inject.
     */
    private val viewModel: DeepLinkViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var deepLinkDispatcher: BannerDeepLinkDispatcher

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var telemeter: Telemeter

    @Inject
    lateinit var taltelinUserManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var preferencesManager: TaltelinPreferencesManager

    @Inject
    lateinit var dynamicLinkDispatcher: DynamicLinkDispatcher

    private var longUri: Uri? = null

    private var shortUri: Uri? = null

    private var isDynamicUrl: Boolean = false

    private var bootstrapObserver: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any view model access, so every lateinit
        // field is set by the time anything reads it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // The collector runs until the activity is destroyed; calling this again while it runs
        // keeps that one collector.
        observeBootstrap()
        viewModel.loadBootstrap()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the activity running without dispatching
        // anything.
        if (requestCode == DISCLOSURE_REQUEST && resultCode == Activity.RESULT_OK) {
            observeBootstrap()
            viewModel.loadBootstrap()
        }
    }

    private fun observeBootstrap() {
        // Without this guard, a second collector would handle each status again and could dispatch
        // and finish twice.
        if (bootstrapObserver?.isActive == true) return
        bootstrapObserver = lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again from a fresh
            // collect when it returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bootstrapStatus.collect { status ->
                    telemeter.record(
                        DeepLinkEvent(
                            "DeepLinkingActivity::observeBootStrap",
                            "status: $status"
                        ),
                        listOf(Significance.DEBUG)
                    )
                    // Link handling does not depend on bootstrap success, because both Done and
                    // Failed take the same path.
                    when (status) {
                        is DeepLinkViewModel.BootOutcome.Done -> {
                            processFirebaseDynamicLink()
                        }
                        is DeepLinkViewModel.BootOutcome.Failed -> {
                            processFirebaseDynamicLink()
                        }
                        is DeepLinkViewModel.BootOutcome.Needed -> {
                            // Needed marks the disclosure as accepted here, then loads again
                            // under the same collector.
                            viewModel.onBootstrapDisclosureAccepted()
                            observeBootstrap()
                            viewModel.loadBootstrap()
                        }
                        is DeepLinkViewModel.BootOutcome.Loading,
                        is DeepLinkViewModel.BootOutcome.None -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    private fun processFirebaseDynamicLink() {
        shortUri = intent.data
        // This is a plain substring test on the whole URI string, so the domain text anywhere in
        // it, including path or query, sends the link to Firebase.
        if (shortUri != null && shortUri.toString().contains(DYNAMIC_LINK_DOMAIN)) { // process dynamic link only if url contains "page.link"
            isDynamicUrl = true
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    pendingDynamicLinkData?.let {
                        // A null result leaves longUri null, so launchDeeplink then skips the
                        // dynamic-link step and dispatches the original data.
                        longUri = pendingDynamicLinkData.link
                    }
                    launchDeeplink() // dispatch event on successful call to getDynamicLink
                }
                .addOnFailureListener(
                    this
                ) { e ->
                    telemeter.record(
                        DeepLinkEvent(
                            "DeepLinkingActivity::processFirebaseDynamicLink",
                            "getDynamicLink:onFailure $e",
                            shortUri.toString()
                        ),
                        listOf(Significance.DEBUG)
                    )
                    // On failure longUri stays null, so the dispatcher receives the short URI as
                    // the intent data.
                    launchDeeplink()
                }
        } else {
            launchDeeplink()
        }
    }

    private fun launchDeeplink() { // dispatch event
        telemeter.record(
            DeepLinkEvent(
                "DeepLinkingActivity::launchDeeplink",
                "intent: $intent"
            ),
            listOf(Significance.DEBUG)
        )
        // The dispatcher runs, and the intent data is replaced, only when a dynamic link was
        // detected and resolved to a non-null long URI.
        if (isDynamicUrl && shortUri != null && longUri != null) {
            dynamicLinkDispatcher.process(shortUri, longUri)
            intent.data = longUri // set long url as default intent data to be processed by deeplink configurations
        }
        // For a signed-out user the data string is saved, and it is the long URI when one replaced
        // it above.
        if (intent.dataString != null && !taltelinUserManagerComponent.isAuthenticated()) {
            preferencesManager.setString(FIREBASE_DYNAMIC_LINK_URL_KEY, intent.dataString)
        }
        deepLinkDispatcher.dispatchFrom(this, intent)
        // The activity closes right after every dispatch, whichever branch reached it.
        finish()
    }

    companion object {
        /** Request code whose successful result reloads the bootstrap. */
        const val DISCLOSURE_REQUEST = 1
        /**
         * The preference key under which a signed-out user's link string is stored.
         */
        private const val FIREBASE_DYNAMIC_LINK_URL_KEY: String = "FirebaseDynamicLinkUrl"
        private const val DYNAMIC_LINK_DOMAIN: String = "page.link"
    }
}
