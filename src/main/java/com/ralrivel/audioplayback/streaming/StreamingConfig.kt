/*
 * Holds a shared cookie store for streaming requests and rebuilds it on demand from a
 * caller-supplied cookie list, replacing every stored cookie.
 */
package com.ralrivel.audioplayback.streaming

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

class StreamingConfig(private val cookiesResolver: () -> List<HttpCookie> = { emptyList() }) {
    init {
        // Every construction installs the shared manager as the JVM-wide default handler.
        CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
    }

    fun updateCookies() {
        DEFAULT_COOKIE_MANAGER.cookieStore.removeAll()

        cookiesResolver().forEach {
            DEFAULT_COOKIE_MANAGER.cookieStore.add(URI.create(it.domain), it)
        }
    }

    companion object {
        val DEFAULT_COOKIE_MANAGER = CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }
}
