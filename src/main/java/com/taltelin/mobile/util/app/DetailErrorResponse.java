package com.taltelin.mobile.util.app;

import androidx.annotation.Nullable;

/** An error body with a message for the customer: {@code {"errorCode": "...", "detailMessage": "..."}}. */
public class DetailErrorResponse {

    @Nullable private String errorCode;
    @Nullable private String detailMessage;

    @Nullable
    public String getErrorCode() {
        return errorCode;
    }

    @Nullable
    public String getDetailMessage() {
        return detailMessage;
    }

    /** The detail message, or {@code defaultMessage} when there is none. */
    @Nullable
    public String getDetailMessage(@Nullable String defaultMessage) {
        return detailMessage != null ? detailMessage : defaultMessage;
    }
}
