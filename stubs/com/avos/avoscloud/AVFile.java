package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's AVFile: a file kept by the backend, known by its address.
 */
public class AVFile {
    private final String url;

    AVFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
