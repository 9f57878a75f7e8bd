/*
 * Collects a log number on a Compose screen and sends it to the activity-shared SettingsViewModel
 * as a SendEmailClicked action, passing this fragment as the DumpLogReceiver. Dump logs come back
 * through update: an Lce with data becomes a DumpLogWrapper, and its text is the email body. The
 * view must exist before any email attempt, because the error Snackbar is anchored to root.
 */
package com.taltelin.mobile.settings.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.domain.DumpLogWrapper
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.util.Lce
import javax.inject.Inject

/**
 * Lets users send a dump log to customer support by email.
 */
class SupportLogFragment : BaseFragment(), DumpLogInteractor.DumpLogReceiver {
    /**
     * Loading and error states are ignored, and only an Lce carrying data leads to an email, so a
     * failed fetch shows nothing here.
     */
    override fun update(lce: Lce<List<DumpLog>>) {
        if (lce.hasData()) {
            val dumpLogWrapper = viewModel.buildDumpLogWrapper(lce)
            sendEmail(dumpLogWrapper)
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one SettingsViewModel with the other
     * fragments in that activity. The lazy delegate reads viewModelFactory on first access, so
     * injection has to finish before that access.
     */
    private val viewModel: SettingsViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in onCreateView, and reading it any earlier throws because it is lateinit.
     */
    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.initAppScenario(pageName = AnalyticsPageName.Settings.SupportLog)
        return createComposeView(this) {
            KdsTheme {
                SupportLogScreen(
                    onSendEmailClicked = {
                        viewModel.onAction(SettingsViewModel.SettingsUserAction.SendEmailClicked(it, this))
                    }
                )
            }
        }.also { root = it }
    }

    private fun sendEmail(dumpLogWrapper: DumpLogWrapper) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.type = getString(R.string.content_type_plain_text)
        emailIntent.data = Uri.parse(getString(R.string.mailto))
        val emailRecipients = listOf(getString(R.string.dump_log_mailbox))
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailRecipients.toTypedArray())
        // The subject is the log number read from view state.
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            viewModel.stateFlow.value.logNumber
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, dumpLogWrapper.toString())

        // A null activity (fragment not attached) and having no app that can handle the intent
        // both lead to the Snackbar instead of a call to startActivity.
        if (activity?.packageManager?.run { emailIntent.resolveActivity(this) } != null) {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.send_dump_log)
                )
            )
        } else {
            showNoEmailClientMessage()
        }
    }

    private fun showNoEmailClientMessage() {
        Snackbar.make(root, R.string.error_no_sharable_client, Snackbar.LENGTH_LONG)
            .show()
    }

    companion object {
        const val TAG = "supportLogFragment"
    }
}
