package com.taltelin.mobile.dagger

import javax.inject.Scope

/** One instance per activity subcomponent. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope

/** One instance per fragment subcomponent. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
