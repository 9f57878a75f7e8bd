/*
 * Shows a list of alerts that arrive as a JSON string in the launching intent, decoded with Gson
 * and handed to an adapter that reports back through the listener callbacks. When an alert link is
 * tapped, its deep link and web link are normalized by AmpLinkParser using banner values from the
 * view model. The deep link is tried first and the web link is the fallback, with a toast or
 * message when nothing can be launched. Display and link-click events go to the view model for
 * analytics.
 */
package com.taltelin.mobile.alerts.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.design.components.KdsToast
import com.taltelin.design.components.ToastState
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.alerts.R
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.data.ImportantAlertClickListener
import com.taltelin.mobile.alerts.databinding.ActivityImportantAlertDetailsBinding
import com.taltelin.mobile.alerts.model.ImportantAlertDetailViewModel
import com.taltelin.mobile.amp.parsers.AmpLinkParser
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class ImportantAlertDetailsActivity :
    ViewBindingActivity<ActivityImportantAlertDetailsBinding>(ActivityImportantAlertDetailsBinding::inflate),
    ImportantAlertClickListener {

    private lateinit var adapter: ImportantAlertAdapter
    /**
     * Filled once in initView, and adapter positions index into it, so the callbacks rely on
     * initView having run in onCreate.
     */
    private lateinit var alertMessages: List<ImportantAlert>

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory has to be set before onCreate first
     * touches viewModel.
     */
    private val viewModel: ImportantAlertDetailViewModel by viewModels {viewModelFactory}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActionBar()
        initView()
        viewModel.sendInitAppEvent()
    }

    override fun onAlertDisplayed(position: Int, body: String) {
        // Out-of-range positions are ignored; with 3 alerts only positions 0, 1 and 2 send
        // analytics.
        if ((position >= 0) && (position <= (alertMessages.size - 1))) {
            viewModel.sendAlertDisplayAnalytics(body, alertMessages[position].alertType)
        }
    }

    /**
     * Unlike onAlertDisplayed, position is not range-checked here, and an alert with no link does
     * nothing.
     */
    override fun onAlertClicked(position: Int, linkText: String) {
        alertMessages[position].link?.let { alertLink ->
            val deepLinkSanitized = AmpLinkParser.sanitizeDeepLink(alertLink.deepLink, viewModel.bannerUrlName())
            val webLinkSanitized = AmpLinkParser.sanitizeExternalLink(alertLink.to, viewModel.bannerUrl())

            if (!deepLinkSanitized.isNullOrBlank()) { // Deep link attempt
                runCatching {
                    // runCatching turns any throw from startActivity, such as no app handling the
                    // scheme, into the onFailure branch.
                    startActivity(Intent(Intent.ACTION_VIEW, deepLinkSanitized.toUri()))
                }.onFailure {
                    if (!webLinkSanitized.isNullOrBlank()) { // Failure to launch deep link with a non-null web link fallback
                        openWebLink(webLinkSanitized.toUri(), position, linkText)
                    } else { // Failure to launch deep link, no web link provided in payload
                        // The visible text goes in descriptor; message is left empty.
                        KdsToast(this, binding.contentContainerWrapper, Toast.LENGTH_SHORT).show(
                            message = "",
                            descriptor = getString(R.string.error_invalid_link),
                            state = ToastState.ERROR
                        )
                    }
                }
            } else {
                // When both links sanitize to null, the tap is silently ignored.
                if (!webLinkSanitized.isNullOrBlank()) { //This is really just a Safety check.
                    openWebLink(webLinkSanitized.toUri(), position, linkText)
                }
            }
        }
    }

    private fun openWebLink(uri: Uri, position: Int, linkText: String) {
        runCatching {
            val alertIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(alertIntent)
            // Runs only after startActivity returns normally, so failed launches and opened deep
            // links are not counted as link clicks.
            viewModel.sendAlertLinkClickAnalytics(linkText, alertMessages[position].alertType)
        }.onFailure {
            // Any throw in the block, including from the analytics call, lands here.
            GUIUtil.displayMessage(this, getString(R.string.error_no_browser_client))
        }
    }

    private fun initView() {
        val alertsJson = intent.getStringExtra(ALERT_MESSAGES_EXTRA)
        // The TypeToken keeps the generic element type, so Gson builds ImportantAlert objects
        // rather than untyped maps.
        val listType = object : TypeToken<List<ImportantAlert?>?>() {}.type
        alertMessages = Gson().fromJson(alertsJson, listType)
        adapter = ImportantAlertAdapter(this, alertMessages)
        binding.importantAlertsRecycler.adapter = adapter
    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.alertsToolbar)
        val actionBar =
            supportActionBar ?: throw IllegalStateException(this.javaClass.name + " requires an ActionBar")
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // Tints the up arrow with the theme's inkAction colour; SRC_ATOP keeps the icon's shape.
        binding.alertsToolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                this.resolveColorAttribute(R.attr.inkAction),
                BlendModeCompat.SRC_ATOP
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ALERT_MESSAGES_EXTRA = "ALERT_MESSAGES_EXTRA"

        @JvmStatic
        fun buildIntent(
            context: Context,
            alerts: List<ImportantAlert>
        ): Intent {
            val intent = Intent(context, ImportantAlertDetailsActivity::class.java)
            // initView decodes this JSON with Gson, so ImportantAlert must survive a Gson round
            // trip.
            intent.putExtra(ALERT_MESSAGES_EXTRA, Gson().toJson(alerts))
            return intent
        }
    }
}
