package com.taltelin.mobile.savings.landing.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The savings center. Its screens are not part of the first commit; the activity stays as small as
 * a startable one.
 */
class SavingsCenterActivity : AppCompatActivity()
