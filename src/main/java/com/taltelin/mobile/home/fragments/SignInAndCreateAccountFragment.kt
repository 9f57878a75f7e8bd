package com.taltelin.mobile.home.fragments

import com.taltelin.mobile.ui.BaseFragment

/**
 * The home screen's invitation to sign in or create an account.
 * Its content is not part of the first commit: the home activity's modules inject it.
 */
class SignInAndCreateAccountFragment : BaseFragment()
