/*
 * Checks that the repository's active profile follows the user manager's sign-in. It is null while
 * signed out. After each sign-in it is the signed-in customer's profile from the stub backend. It
 * is null again for an ID the backend has no profile for.
 */
package com.taltelin.mobile.customer.profile.repo

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerProfileRepositoryTest {

    private val component = ApplicationProvider.getApplicationContext<TaltelinApplication>().component

    @Test
    fun theActiveProfileIsTheSignedInCustomersFromTheBackend() {
        Backend.start()
        val userManager = component.userManager()
        val repository = component.customerProfileRepository()
        assertFalse(userManager.isAuthenticated)
        assertNull(repository.activeProfile)

        // A later sign-in replaces the earlier customer's profile without a sign-out in between.
        userManager.signIn("c-1001")
        assertEquals("dana.reyes@example.com", repository.activeProfile?.emailAddress)
        userManager.signIn("c-1002")
        assertEquals("4800987654321", repository.activeProfile?.loyaltyCardNumber)
        userManager.signIn("c-0000")
        assertNull(repository.activeProfile)
    }
}
