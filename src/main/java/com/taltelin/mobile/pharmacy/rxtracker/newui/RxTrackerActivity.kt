package com.taltelin.mobile.pharmacy.rxtracker.newui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.RxtrackerActivityBinding
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel.RxTrackerViewState
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject

/**
 * The Rx tracker: the status of a tracker link's prescriptions, or of the signed-in user's. It
 * shows the link's outcome as a message (asking for the date of birth when the link needs it), or
 * the status list once the tracker is loaded.
 */
class RxTrackerActivity : ViewBindingActivity<RxtrackerActivityBinding>(RxtrackerActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RxTrackerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.rxtracker_toolbar))
        val message = binding.rxtrackerMessage
        message.rxTrackerDobSubmit.setOnClickListener { load(message.rxTrackerDobInput.text.toString().trim()) }
        viewModel.viewState.observe(this, ::render)
        if (savedInstanceState == null) {
            load(intent.getStringExtra(EXTRA_DOB).orEmpty())
        }
    }

    private fun load(dob: String) {
        val link = intent.getStringExtra(EXTRA_LINK)
        if (link == null) viewModel.loadForUser() else viewModel.loadForLink(link, dob)
    }

    private fun render(state: RxTrackerViewState) {
        binding.messageContainer.isVisible = state is RxTrackerViewState.ShowMessage
        binding.contentContainerWrapper.isVisible = state is RxTrackerViewState.ShowTracker
        when (state) {
            is RxTrackerViewState.ShowMessage -> with(binding.rxtrackerMessage) {
                rxTrackerMessageText.text = state.message.asString(this@RxTrackerActivity)
                rxTrackerDobInput.isVisible = state.askForDob
                rxTrackerDobSubmit.isVisible = state.askForDob
            }
            is RxTrackerViewState.ShowTracker -> supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, RxTrackerStatusFragment.newInstance(state.patientName))
                .commit()
            RxTrackerViewState.Loading -> Unit
        }
    }

    companion object {
        private const val EXTRA_LINK = "EXTRA_LINK"
        private const val EXTRA_DOB = "EXTRA_DOB"

        /** The tracker of a link's data (with the patient's date of birth if known), or of the signed-in user. */
        fun buildIntent(context: Context, link: String? = null, dob: String? = null): Intent =
            Intent(context, RxTrackerActivity::class.java)
                .putExtra(EXTRA_LINK, link)
                .putExtra(EXTRA_DOB, dob)
    }
}
