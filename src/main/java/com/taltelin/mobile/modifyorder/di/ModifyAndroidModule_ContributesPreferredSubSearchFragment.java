/*
 * Registers how PreferredSubSearchFragment gets injected. The nested subcomponent's factory goes
 * into the dagger.android map under that fragment's class. Injecting the fragment looks the
 * factory up and builds one subcomponent for that instance, installing ModifyModule, to fill its
 * @Inject members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link PreferredSubSearchFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributesPreferredSubSearchFragment}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributesPreferredSubSearchFragment.PreferredSubSearchFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributesPreferredSubSearchFragment {

    private ModifyAndroidModule_ContributesPreferredSubSearchFragment() { }

    /**
     * Keyed by PreferredSubSearchFragment's exact class, the type the injector map is searched by.
     */
    @Binds
    @IntoMap
    @ClassKey(PreferredSubSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferredSubSearchFragmentSubcomponent.Factory factory);

    /**
     * Without a scope annotation it may hold only unscoped bindings, and ModifyModule declares
     * none.
     */
    @Subcomponent(modules = {ModifyModule.class})
    public interface PreferredSubSearchFragmentSubcomponent extends AndroidInjector<PreferredSubSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PreferredSubSearchFragment> {
        }
    }
}
