/*
 * Builds CustomImageSizeUrlLoader instances for String models that produce InputStreams, each
 * wrapping the GlideUrl-to-InputStream loader taken from the multi-factory.
 */
package com.ralrivel.monkingmeapp.old.extra.GlideModels

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

/**
 * A simple model loader factory for {@link CustomImageSizeUrlLoader}.
 */
class CustomImageSizeUrlLoaderFactory : ModelLoaderFactory<String, InputStream> {

    /**
     * Every loader this factory builds shares this one cache, so a model string's resolved
     * GlideUrl is reused across them, up to 500 entries.
     */
    private val modelCache = ModelCache<String, GlideUrl>(500)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream?> {
        return CustomImageSizeUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), modelCache
        )
    }

    override fun teardown() {
        // Nothing to release.
    }
}
