/*
 * A single callback for any object that can be asked to load its content again.
 */
package com.ixlefen.shell.ui.callback;

/**
 * 重新加载
 */

public interface Reloadable {
    void reload();
}
