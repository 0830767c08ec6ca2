package com.ralrivel.monkingmeapp.old.extra.GlideModels;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module, from which GlideApp, GlideRequests and GlideOptions are generated. */
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
}
