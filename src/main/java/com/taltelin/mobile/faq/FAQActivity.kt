package com.taltelin.mobile.faq

import androidx.appcompat.app.AppCompatActivity

/**
 * The frequently asked questions, opened on a topic (FAQDeepLinks). Its screen is not part of the
 * first commit; the activity stays as small as a startable one.
 */
class FAQActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TOPIC = "topic"
    }
}
