// Stand-in for App Inventor's YailRuntimeError: an error that the app shows to the user.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    public YailRuntimeError(String message, String errorType) {
        // errorType is dropped here, unlike App Inventor's, which keeps it.
        super(message);
    }
}
