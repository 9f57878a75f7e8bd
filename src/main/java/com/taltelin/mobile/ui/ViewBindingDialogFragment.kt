package com.taltelin.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A [DialogFragment] whose view is the root of a view binding; [cancelable] sets whether back and
 * outside taps dismiss it. [binding] is valid between onCreateView and onDestroyView.
 */
abstract class ViewBindingDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val cancelable: Boolean
) : DialogFragment() {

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
