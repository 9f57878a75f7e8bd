package com.taltelin.mobile.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's [ViewModelProvider.Factory]: creates each view model from the Dagger map that the
 * feature modules fill with `@Binds @IntoMap @ViewModelKey(X::class)`. It is unscoped, so in a
 * subcomponent it sees that subcomponent's entries too.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("No view model bound for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
