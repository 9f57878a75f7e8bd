package com.taltelin.mobile.myaccount.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The newer My Account screen, which sign-in returns to when it is started from there. Its
 * screens are not part of the first commit; the activity stays as small as a startable one.
 */
class MyNewAccountActivity : AppCompatActivity()
