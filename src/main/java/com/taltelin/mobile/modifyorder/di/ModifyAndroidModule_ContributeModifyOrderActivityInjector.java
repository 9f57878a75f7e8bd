/*
 * Registers how ModifyOrderActivity gets injected. The bind method puts the nested subcomponent's
 * factory into the dagger.android map of injector factories, keyed by ModifyOrderActivity's class.
 * When that activity is injected, the factory is looked up there and builds one subcomponent for
 * that instance, whose inject fills its @Inject members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyOrderActivity}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyOrderActivityInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyOrderActivityInjector.ModifyOrderActivitySubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyOrderActivityInjector {

    /**
     * Never instantiated, since Dagger reads only the annotations.
     */
    private ModifyAndroidModule_ContributeModifyOrderActivityInjector() { }

    @Binds
    @IntoMap
    @ClassKey(ModifyOrderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyOrderActivitySubcomponent.Factory factory);

    /**
     * ActivityScope bindings live once per subcomponent, so once per injected activity instance.
     */
    @ActivityScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyOrderActivitySubcomponent extends AndroidInjector<ModifyOrderActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyOrderActivity> {
        }
    }
}
