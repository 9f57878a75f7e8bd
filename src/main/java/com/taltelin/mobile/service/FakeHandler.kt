package com.taltelin.mobile.service

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * A handler on the main thread, for background work that reports back to the UI.
 */
class FakeHandler @Inject constructor() : Handler(Looper.getMainLooper())
