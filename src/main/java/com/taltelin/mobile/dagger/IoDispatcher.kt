package com.taltelin.mobile.dagger

import javax.inject.Qualifier

/** Qualifies the coroutine dispatcher for blocking work such as network calls (Dispatchers.IO). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
