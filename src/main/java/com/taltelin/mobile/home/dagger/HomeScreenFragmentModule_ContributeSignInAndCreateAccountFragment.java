/*
 * Registers an injector for SignInAndCreateAccountFragment. Its factory is bound into the map of
 * injector factories, keyed by fragment class. The fragment-scoped subcomponent it builds has no
 * modules, so injection uses only the parent's bindings and the fragment itself.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.fragments.SignInAndCreateAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link SignInAndCreateAccountFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenFragmentModule.contributeSignInAndCreateAccountFragment}.
 */
@dagger.Module(subcomponents = HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment.SignInAndCreateAccountFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment {

    private HomeScreenFragmentModule_ContributeSignInAndCreateAccountFragment() { }

    @Binds
    @IntoMap
    @ClassKey(SignInAndCreateAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInAndCreateAccountFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface SignInAndCreateAccountFragmentSubcomponent extends AndroidInjector<SignInAndCreateAccountFragment> {
        /**
         * create receives the fragment being injected and binds it into the new subcomponent, so
         * bindings there may depend on the fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInAndCreateAccountFragment> {
        }
    }
}
