package com.taltelin.mobile.util.app;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collection helpers.
 */
public final class CollectionUtil {

    private CollectionUtil() {}

    /** A new, modifiable list of the items, in their order. */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
