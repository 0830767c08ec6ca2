/*
 * A contract through which an implementer hands out the MainActivity instance.
 */
package com.ralrivel.monkingmeapp.old.app;

public interface ServiceCallbacks {
    MainActivity getMainActivity();
}
