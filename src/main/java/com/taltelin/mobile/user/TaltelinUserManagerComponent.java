package com.taltelin.mobile.user;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in customer. Signing in is a service this app does not hold: the user is signed out until a sign-in
 * hands a customer in (only tests do), and the app's requests then carry that customer (see NetworkModule).
 */
@Singleton
public class TaltelinUserManagerComponent {

    @Nullable private volatile String customerId;

    @Inject
    public TaltelinUserManagerComponent() {
    }

    public boolean isAuthenticated() {
        return customerId != null;
    }

    /** The signed-in customer's id, or null when signed out. */
    @Nullable
    public String getCustomerId() {
        return customerId;
    }

    /** Signs the customer in. */
    public void signIn(String customerId) {
        this.customerId = customerId;
    }

    /** Signs the customer out. */
    public void signOut() {
        customerId = null;
    }
}
