/*
 * Registers how ChoosePreferredSubSheet gets injected. Its subcomponent factory is bound into the
 * dagger.android map under the sheet's class. The sheet's onAttach calls
 * AndroidSupportInjection.inject before super.onAttach, which finds this factory and builds a
 * subcomponent for that sheet.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.modifyorder.view.preferredsubs.ChoosePreferredSubSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ChoosePreferredSubSheet}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributesPreferredSubBottomSheet}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributesPreferredSubBottomSheet.ChoosePreferredSubSheetSubcomponent.class)
public abstract class ModifyAndroidModule_ContributesPreferredSubBottomSheet {

    private ModifyAndroidModule_ContributesPreferredSubBottomSheet() { }

    /**
     * The factory's create receives the sheet instance itself, which the subcomponent can then
     * provide.
     */
    @Binds
    @IntoMap
    @ClassKey(ChoosePreferredSubSheet.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePreferredSubSheetSubcomponent.Factory factory);

    /**
     * Unscoped, so this subcomponent may install no scoped binding; ModifyModule declares none.
     */
    @Subcomponent(modules = {ModifyModule.class})
    public interface ChoosePreferredSubSheetSubcomponent extends AndroidInjector<ChoosePreferredSubSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChoosePreferredSubSheet> {
        }
    }
}
