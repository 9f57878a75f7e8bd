/*
 * Registers how ModifyRecommendedFragment gets injected. Its subcomponent factory is bound into
 * the dagger.android map under the fragment's class. When such a fragment is injected, that
 * factory builds a FragmentScope subcomponent for the one instance, with ModifyModule's bindings,
 * and fills the fragment's @Inject members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyRecommendedFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyRecommendedFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector.ModifyRecommendedFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector {

    /**
     * Never instantiated, since only the annotations are read.
     */
    private ModifyAndroidModule_ContributeModifyRecommendedFragmentInjector() { }

    @Binds
    @IntoMap
    @ClassKey(ModifyRecommendedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyRecommendedFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope bindings live once per subcomponent, which is one per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyRecommendedFragmentSubcomponent extends AndroidInjector<ModifyRecommendedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyRecommendedFragment> {
        }
    }
}
