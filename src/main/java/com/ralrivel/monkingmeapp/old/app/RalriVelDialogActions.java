/*
 * An action callback with two no-op hooks; subclasses override whichever they need.
 */
package com.ralrivel.monkingmeapp.old.app;

import android.view.View;

public class RalriVelDialogActions {
    public void leftAction(View v){

    }

    public void rightAction(View v){

    }
}
