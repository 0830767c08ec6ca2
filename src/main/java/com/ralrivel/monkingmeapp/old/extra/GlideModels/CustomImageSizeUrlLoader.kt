package com.ralrivel.monkingmeapp.old.extra.GlideModels

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.ralrivel.monkingmeapp.apiservice.old.API
import java.io.InputStream

/**
 * A provided implementation of {@link BaseGlideUrlLoader} that responsible for load image with resizing.
 */
class CustomImageSizeUrlLoader(concreteLoader: ModelLoader<GlideUrl, InputStream?>,
                               modelCache: ModelCache<String, GlideUrl>?) :
    BaseGlideUrlLoader<String>(concreteLoader, modelCache) {

    /**
     * Get url of image file depends on image quality aka width and height
     *
     * @param model   url path or string name from network.
     * @param width   width which need to crop request image
     * @param height  height which need to crop request image
     * @param options options for request image
     * @return url for request received image
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options?): String {
        // Size tiers: if either side is under 100, use 100. If both sides are at least 250, use
        // 500, except for "default.jpg". Otherwise use 250. For example, 300x300 gives 500, 300x90
        // gives 100 and 200x300 gives 250.
        var size = 250 // default size
        if (width < 100 || height < 100) {
            size = 100
        } else if (width >= 250 && height >= 250 && !model.contains("default.jpg")) {
            size = 500
        }
        // The result is IMG_URL followed by the size, an underscore and the model, e.g.
        // "500_photo.jpg".
        return API.IMG_URL + size + "_" + model
    }

    /**
     * Handles only file names of images that are placed on the server.
     *
     * @param model image file name
     * @return true - if current file placed in server
     *         false - in other cases
     */
    override fun handles(model: String): Boolean {
        // Content URIs, local storage paths and full http/https/file URLs are refused so other
        // loaders take them. Only bare server file names reach getUrl.
        return !(model.startsWith("content://") || model.startsWith("storage/emulated/") || model.contains("http://") || model.contains("https://") || model.contains("file://"))
    }
}
