/*
 * Gives ExoPlayer data sources that fetch from a uri supplied by a callback instead of the one in
 * each request. Factory wraps every upstream source in a ResolvingDataSource whose resolver
 * replaces the request uri with the callback's result.
 */
package com.ralrivel.monkingmeapp.managers.playback.dataSources

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.ResolvingDataSource

class AsyncDataSource {

    class Factory(
            private val upstreamFactory: DataSource.Factory,
            private val resolveUri: () -> Uri?
    ) : DataSource.Factory {

        /**
         * Shared by every source this factory creates; while resolveUri returns null it stays
         * null, so the callback runs again on the next open.
         */
        private var sourceUri: Uri? = null

        constructor(context: Context, userAgent: String = context.packageName, resolveUri: () -> Uri?) : this(
                DefaultDataSourceFactory(context, userAgent), resolveUri)

        override fun createDataSource(): DataSource {
            val resolvingDataSource = ResolvingDataSource.Factory(upstreamFactory, object : ResolvingDataSource.Resolver {
                override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
                    // The uri is resolved once and reused for every later data spec.
                    if (sourceUri == null) sourceUri = resolveUri()
                    return dataSpec.withUri(sourceUri)
                }
            }).createDataSource()
            return resolvingDataSource
        }

    }

}
