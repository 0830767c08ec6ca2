/*
 * Click listener that ignores every click.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

import android.view.View

object NoOpOnClickListener : View.OnClickListener{
    override fun onClick(v: View?) {
    }
}
