/*
 * Dialog that reads a parcelable eligibility type from its arguments, hands its items to the
 * adapter and its icon to the logo, and closes when OK is tapped. newInstance must be used to
 * create it, because without that argument the dialog dismisses itself as soon as its view is
 * created. onStart sizes the window to nine tenths of the display width with wrapped height and a
 * transparent background.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.taltelin.mobile.databinding.RxTrackerEligibiligtyDialogViewBinding
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * Responsible for displaying the Eligibility dialog to the user
 */
internal class RxTrackerEligibilityDialog :
    ViewBindingDialogFragment<RxTrackerEligibiligtyDialogViewBinding>(
        RxTrackerEligibiligtyDialogViewBinding::inflate,
        false
    ) {
    private val adapter = RxTrackerEligibilityAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a missing key, fall through to the dismiss call.
        arguments?.getParcelable<RxTrackerEligibilityType>(EXTRA_ELIGIBILITY_TYPE)?.let { eligibilityType ->
            binding.recyclerView.adapter = adapter
            adapter.setItems(eligibilityType.eligibilityItems)
            binding.logo.setImageResource(eligibilityType.icon)
            binding.btnOk.setSafeOnClickListener { dismiss() }
        } ?: dismiss()
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        val display =
            (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.getDefaultDisplay()
        // If there is no context or WindowManager, widthPixels stays 0, and so the dialog width is
        // 0.
        display?.getMetrics(displayMetrics)

        // The multiply comes first so integer division keeps the ratio; for example, 1080 * 9 =
        // 9720, and 9720 / 10 = 972 px. Dividing 9 / 10 first would give 0.
        val dialogWidth = (displayMetrics.widthPixels * DIALOG_WIDTH_FACTOR / DIALOG_RATIO_FACTOR)

        dialog?.window?.let {
            it.setLayout(
                dialogWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // This replaces the default window background, so only the layout's own drawing shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        const val TAG = "RxTrackerEligibilityDialog"
        private const val EXTRA_ELIGIBILITY_TYPE = "EXTRA_ELIGIBILITY_TYPE"
        private const val DIALOG_WIDTH_FACTOR = 9
        private const val DIALOG_RATIO_FACTOR = 10

        /**
         * The type is stored in the fragment arguments, which are kept when the fragment is
         * recreated.
         */
        fun newInstance(eligibilityType: RxTrackerEligibilityType) = RxTrackerEligibilityDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ELIGIBILITY_TYPE, eligibilityType)
            }
        }
    }
}
