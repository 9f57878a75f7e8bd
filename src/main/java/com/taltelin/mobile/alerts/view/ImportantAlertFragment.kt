package com.taltelin.mobile.alerts.view

import com.taltelin.mobile.ui.BaseFragment

/**
 * The important alerts on the home screen.
 * Its content is not part of the first commit: the home activity's modules inject it.
 */
class ImportantAlertFragment : BaseFragment()
