// Stand-in for the User Messaging Platform's FormError (not served).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getMessage() {
        return message;
    }
}
