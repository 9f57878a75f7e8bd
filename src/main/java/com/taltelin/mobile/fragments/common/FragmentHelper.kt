package com.taltelin.mobile.fragments.common

import androidx.fragment.app.FragmentActivity

object FragmentHelper {

    /** Removes the activity's fragments whose tag is [tag] or starts with it. */
    fun removeFragmentsByTag(activity: FragmentActivity, tag: String) {
        val manager = activity.supportFragmentManager
        val tagged = manager.fragments.filter { it.tag?.startsWith(tag) == true }
        if (tagged.isNotEmpty()) {
            manager.beginTransaction().apply { tagged.forEach { remove(it) } }.commitNow()
        }
    }
}
