package com.ralrivel.monkingmeapp.old.extra.GlideModels;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module, from which GlideApp, GlideRequests and GlideOptions are generated. It lets
 * a bare image file name of the server load at the size its view asks for.
 */
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, InputStream.class, new CustomImageSizeUrlLoaderFactory());
    }
}
