package com.taltelin.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A [BaseActivity] whose content is the root of a view binding, given as `XBinding::inflate`.
 * [binding] is set in onCreate, after injection.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : BaseActivity() {

    protected lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }
}
