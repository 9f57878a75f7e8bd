/*
 * Holds one possibly null value; empty() returns a single shared instance cast to any T.
 */
package com.taltelin.mobile.util.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A value, or none.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    @Nullable
    private final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(@NonNull T value) {
        // Throwing NullPointerException on null means a null value only comes from empty().
        return new Optional<>(Objects.requireNonNull(value));
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /** The value, or null when there is none. */
    @Nullable
    public T orNull() {
        return value;
    }
}
