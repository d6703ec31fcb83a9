package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud SDK's result of a CQL statement. The app reads nothing from it.
 */
public class AVCloudQueryResult {
}
