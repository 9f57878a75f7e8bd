package com.taltelin.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A [BottomSheetDialogFragment] whose view is the root of a view binding; [cancelable] sets
 * whether back, swipe and outside taps dismiss it. [binding] is valid between onCreateView and onDestroyView.
 */
abstract class ViewBindingBottomSheetDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val cancelable: Boolean = true
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = cancelable
        return bindingInflater(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
