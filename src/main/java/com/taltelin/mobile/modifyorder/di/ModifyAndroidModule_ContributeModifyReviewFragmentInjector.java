/*
 * Registers how ModifyReviewFragment gets injected. The nested subcomponent's factory is stored in
 * the dagger.android map under the fragment's class, and injecting the fragment looks it up there.
 * The subcomponent it builds serves that one instance, is FragmentScope, and installs ModifyModule
 * and FaqNavigatorModule.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyReviewFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyReviewFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyReviewFragmentInjector.ModifyReviewFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyReviewFragmentInjector {

    private ModifyAndroidModule_ContributeModifyReviewFragmentInjector() { }

    @Binds
    @IntoMap
    @ClassKey(ModifyReviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyReviewFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings here live as long as the subcomponent, so once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyReviewFragmentSubcomponent extends AndroidInjector<ModifyReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyReviewFragment> {
        }
    }
}
