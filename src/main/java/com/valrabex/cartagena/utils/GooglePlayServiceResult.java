package com.valrabex.cartagena.utils;

import android.app.Dialog;

/**
 * Outcome of the Google Play services check: whether they are available and, when the user can
 * fix the problem, the dialog that lets them do it.
 */
public final class GooglePlayServiceResult {

    private final boolean available;
    private final Dialog resultDialog;

    private GooglePlayServiceResult(Builder builder) {
        available = builder.available;
        resultDialog = builder.resultDialog;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Null when there is no dialog to resolve the error.
     */
    public Dialog getResultDialog() {
        return resultDialog;
    }

    public static final class Builder {

        private boolean available;
        private Dialog resultDialog;

        private Builder() {}

        public Builder isAvailable(boolean available) {
            this.available = available;
            return this;
        }

        public Builder resultDialog(Dialog resultDialog) {
            this.resultDialog = resultDialog;
            return this;
        }

        public GooglePlayServiceResult build() {
            return new GooglePlayServiceResult(this);
        }
    }
}
