package com.taltelin.mobile.http;

import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

/** A service's response: the body of a success, or the parsed error body of a failure. */
public final class Response<T, E> {

    private final retrofit2.Response<T> response;
    @Nullable private final E error;

    public Response(retrofit2.Response<T> response, @Nullable E error) {
        this.response = response;
        this.error = error;
    }

    /** True for a 2xx status. */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** The body of a successful response; null for a failure or an empty body. */
    public T body() {
        return response.body();
    }

    /** The error body of a failed response, or null when it had none that could be read. */
    @Nullable
    public E error() {
        return error;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    /** The URL the request was sent to. */
    public HttpUrl requestUrl() {
        return response.raw().request().url();
    }
}
