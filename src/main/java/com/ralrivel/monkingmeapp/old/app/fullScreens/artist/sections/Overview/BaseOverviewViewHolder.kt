/*
 * Base for overview section holders; ArtistOverViewAdapter calls bind on each holder it binds.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.view.View

import dev.sarquella.lifecyclecells.LifecycleViewHolder

abstract class BaseOverviewViewHolder(itemView: View) : LifecycleViewHolder(itemView) {

    abstract fun bind()
}
