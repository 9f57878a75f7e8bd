/*
 * Gives dialog fragments field injection when they attach, and serves injection for their child
 * fragments.
 */
package com.taltelin.mobile.ui.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Base [DialogFragment] injected by Dagger when it attaches, like [com.taltelin.mobile.ui.BaseFragment]. */
abstract class BaseDialogFragment : DialogFragment(), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so fields are set before any subclass code in
        // onAttach or onCreate uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
