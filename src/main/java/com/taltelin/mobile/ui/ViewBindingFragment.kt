package com.taltelin.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A [BaseFragment] whose view is the root of a view binding, given as `XBinding::inflate`.
 * [binding] is valid between onCreateView and onDestroyView.
 */
abstract class ViewBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
