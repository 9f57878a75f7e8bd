package com.taltelin.mobile.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * A call to one of the app's services: its successful body comes as {@code T} and a failed response's body is
 * parsed as {@code E}. Retrofit APIs return it through {@link HttpCallAdapterFactory}.
 */
public interface Call<T, E> {

    /** Sends the request and blocks for its response; throws when nothing comes back. */
    Response<T, E> execute() throws IOException;

    /** The request this call sends. */
    Request request();
}
