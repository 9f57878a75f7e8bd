package com.taltelin.mobile.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.events.supportgroup.InfraSupportGroup
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Base [AppCompatActivity] that provides a mechanism for opting out of dependency injection.
 */
abstract class BaseActivity(
        @LayoutRes layoutId: Int = 0,
        private val injected: Boolean = true
) : AppCompatActivity(layoutId), HasAndroidInjector {

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Allows the activity to prevent overlapping dev bar additions.
     */
    var isDevDrawerAttached: Boolean = false

    /**
     * Support group associated with this activity; defaults to [InfraSupportGroup.None].
     */
    open val infraSupportGroup: InfraSupportGroup
        get() = InfraSupportGroup.None

    /**
     * Subclasses should override this in order to set, but not access,
     * their lateinit var activity injector fields. This function will
     * only be called by [BaseActivity]'s onCreate method if the
     * injected param passed to the constructor is true.
     */
    protected open fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, because fragments restored there ask this
        // activity for their injector.
        if (injected) {
            inject()
        }
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // An opted-out activity never had androidInjector set, so its fragments cannot be injected
        // through it.
        if (!injected) {
            throw IllegalStateException(
                "${this::class.java} has opted out of dependency injection and cannot provide a " +
                        "fragment injector"
            )
        }
        return androidInjector
    }
}
