/*
 * Stand-in for Play services' GoogleAuthException (Play services are not served here): a token
 * could not be had.
 */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
