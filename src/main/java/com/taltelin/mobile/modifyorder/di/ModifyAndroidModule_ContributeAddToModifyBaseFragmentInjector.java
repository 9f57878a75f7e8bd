/*
 * Registers a subcomponent factory in Dagger's class-keyed multibound map. That subcomponent
 * injects AddToModifyBaseFragment. An AndroidInjector looks up the fragment's class in the map. It
 * then uses the factory to build a fragment-scoped subcomponent that carries ModifyModule's
 * bindings.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link AddToModifyBaseFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeAddToModifyBaseFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector.AddToModifyBaseFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector {

    /**
     * Private, because the class is read only for its annotations and is never instantiated.
     */
    private ModifyAndroidModule_ContributeAddToModifyBaseFragmentInjector() { }

    /**
     * Puts the subcomponent's factory into the map under the fragment's class. A second binding
     * for the same class key fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(AddToModifyBaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddToModifyBaseFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope bindings are shared only within one subcomponent, and a new subcomponent is
     * built for each injection.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface AddToModifyBaseFragmentSubcomponent extends AndroidInjector<AddToModifyBaseFragment> {
        // Dagger generates the implementation; its create takes the fragment instance being
        // injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddToModifyBaseFragment> {
        }
    }
}
