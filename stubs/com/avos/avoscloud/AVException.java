package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's AVException: an error from the backend, with a code and a
 * message.
 */
public class AVException extends Exception {
    /**
     * The message starts with the code and a colon, unlike LeanCloud's AVException, which keeps
     * the code apart for getCode.
     */
    public AVException(int code, String message) {
        super(code + ": " + message);
    }
}
