/*
 * Reports whether a screen reader is on by asking the accessibility system service.
 */
package com.taltelin.mobile.ui.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtil {

    /** True when an enabled accessibility service gives spoken feedback (a screen reader). */
    @JvmStatic
    fun isSpokenFeedbackAccessibilityModeEnabled(context: Context?): Boolean {
        // A null context, or a service that is not an AccessibilityManager, gives false.
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return false
        // True only when the manager is enabled and lists one or more spoken-feedback services.
        return manager.isEnabled && manager
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            .isNotEmpty()
    }
}
