/*
 * Shows the loaded tracker's status list and acts on the list's clicks, which reach it through the
 * RxTrackerStatusAction overrides. On view creation it attaches the adapter and the footer button,
 * observes the status ViewModel, and then calls init with the patient name from its arguments. Tab
 * changes reload the list through the ViewModel, and a pay-online request comes back as a checkout
 * state that starts the checkout screen. Links pass through getBannerizedPharmacyEnrollUrl before
 * opening. Dialogs and the bottom sheet go to the child fragment manager.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.databinding.RxTrackerStatusFragmentBinding
import com.taltelin.mobile.pharmacy.newcheckout.PharmacyCheckoutActivity
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel.RxTrackerStatusViewState
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility.RxTrackerEligibilityDialog
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility.RxTrackerEligibilityType
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import javax.inject.Inject

/**
 * The status list of the loaded tracker (in store or delivery), with its pay-online footer; it
 * carries out the list's actions.
 */
class RxTrackerStatusFragment :
    ViewBindingFragment<RxTrackerStatusFragmentBinding>(RxTrackerStatusFragmentBinding::inflate),
    RxTrackerStatusAction {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RxTrackerStatusViewModel by viewModels { viewModelFactory }

    /**
     * Created along with the fragment and given this fragment, which implements
     * RxTrackerStatusAction.
     */
    private val adapter = NewRxTrackerStatusAdapter(this)

    /**
     * Read from the arguments on every access. It is null when newInstance got a null name or the
     * arguments are missing.
     */
    private val patientName: String?
        get() = arguments?.getString(EXTRA_PATIENT_NAME)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rxTrackerStatusRecyclerView.adapter = adapter
        binding.rxTrackerStatusFooterPayOnlineBtn.setSafeOnClickListener { payOnline(false) }
        // Observing before init lets the states that init sets be rendered.
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        viewModel.init(patientName)
    }

    private fun render(state: RxTrackerStatusViewState) {
        // Only the spinner follows every state. The list and footer keep their last values during
        // loading, a checkout or an error.
        binding.progressBar.isVisible = state is RxTrackerStatusViewState.Loading
        when (state) {
            is RxTrackerStatusViewState.Success -> {
                adapter.setItems(state.rxList)
                binding.rxTrackerStatusPayOnlineFooter.isVisible = state.showFooter
            }
            is RxTrackerStatusViewState.MoveToCheckout ->
                startActivity(PharmacyCheckoutActivity.buildIntent(requireContext(), state.data))
            is RxTrackerStatusViewState.ShowError ->
                Toast.makeText(requireContext(), state.errorMessage.asString(requireContext()), Toast.LENGTH_LONG).show()
            RxTrackerStatusViewState.Loading -> Unit
        }
    }

    override fun openEnrollLink() = open(ENROLL_LINK)

    /**
     * A negative index is ignored. The cast requires the list's layout manager to be a
     * LinearLayoutManager.
     */
    override fun scrollToIndex(index: Int) {
        if (index >= 0) {
            (binding.rxTrackerStatusRecyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * The footer button passes false, so the ViewModel can tell the footer apart from the pay-now
     * card.
     */
    override fun payOnline(isClickedOnPayNow: Boolean) = viewModel.payNow(isClickedOnPayNow)

    override fun newTabSelected(isDeliveryTabSelected: Boolean) =
        viewModel.getRxTrackerItem(patientName, isDeliveryTabSelected)

    override fun callPharmacy(pharmacyStoreDetails: PharmacyStoreDetails) {
        // With no phone number, the dialer opens on a bare "tel:" URI. ACTION_DIAL only fills in
        // the number and needs no call permission.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${pharmacyStoreDetails.phoneNumber.orEmpty()}")))
    }

    override fun deliveryOrder(facilityId: String) = viewModel.startDeliveryOrder(facilityId)

    override fun openPharmacyDetails(pharmacyStoreDetails: PharmacyStoreDetails) {
        PharmacyInfoDetailsBottomSheet.newInstance(pharmacyStoreDetails)
            .show(childFragmentManager, PharmacyInfoDetailsBottomSheet.TAG)
    }

    /** The pharmacy's payment-method screen is not part of this app. */
    override fun openUpdatePaymentDialog() = Unit

    override fun updatePlusCard() = open(LOYALTY_CARD_LINK)

    override fun openPaymentEligibilityDialog() =
        showEligibility(RxTrackerEligibilityType.PayOnlineEligibility)

    override fun openDeliveryEligibilityDialog() =
        showEligibility(RxTrackerEligibilityType.DeliveryEligibility)

    override fun openDeliveryFeedbackPage() = open(DELIVERY_FEEDBACK_LINK)

    private fun showEligibility(type: RxTrackerEligibilityType) {
        RxTrackerEligibilityDialog.newInstance(type).show(childFragmentManager, RxTrackerEligibilityDialog.TAG)
    }

    private fun open(link: String) {
        // The link is rewritten by the ViewModel first, then opened with ACTION_VIEW by whichever
        // app handles its scheme.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getBannerizedPharmacyEnrollUrl(link))))
    }

    companion object {
        private const val EXTRA_PATIENT_NAME = "EXTRA_PATIENT_NAME"
        private const val ENROLL_LINK = "https://www.banner.com/pharmacy/enroll"
        private const val LOYALTY_CARD_LINK = "banner://mycard/mycard"
        private const val DELIVERY_FEEDBACK_LINK = "https://www.banner.com/pharmacy/rx-delivery/feedback"

        /**
         * The name travels in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(patientName: String?) = RxTrackerStatusFragment().apply {
            arguments = bundleOf(EXTRA_PATIENT_NAME to patientName)
        }
    }
}
