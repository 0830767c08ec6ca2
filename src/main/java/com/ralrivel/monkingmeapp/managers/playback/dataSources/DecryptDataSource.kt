/*
 * Decrypts media bytes as ExoPlayer reads them from an upstream data source. open builds a
 * FlushingCipher from the shared DecryptSpec's key and iv at the request's absolute stream
 * position, then opens upstream; read runs each upstream chunk through the cipher in place. Uri,
 * listeners and close pass straight through.
 */
package com.ralrivel.monkingmeapp.managers.playback.dataSources

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException

class DecryptDataSource private constructor(
        private val upstreamDataSource: DataSource,
        private val decryptSpec: DecryptSpec) : DataSource {

    /**
     * Rebuilt on each open, so reopening at a new position gets a cipher started at that position.
     */
    private var cipher: FlushingCipher? = null

    override fun open(dataSpec: DataSpec?): Long {
        try {
            cipher = FlushingCipher(decryptSpec.key, decryptSpec.iv, dataSpec?.absoluteStreamPosition ?: 0)
        } catch (e: IllegalArgumentException) {
            cipher = null
            // DataSource.open declares only IOException, so a key or iv the cipher rejects is
            // wrapped.
            throw IOException(e)
        }
        return upstreamDataSource.open(dataSpec)
    }

    override fun read(buffer: ByteArray?, offset: Int, readLength: Int): Int {
        if (buffer == null) return -1
        // Reading stops when the upstream source reports an empty uri.
        if (uri == Uri.EMPTY) return -1
        val bytesRead = upstreamDataSource.read(buffer, offset, readLength)
        if (bytesRead != -1) {
            cipher?.updateInPlace(buffer, offset, bytesRead)
        }
        return bytesRead
    }

    override fun addTransferListener(transferListener: TransferListener?) =
        upstreamDataSource.addTransferListener(transferListener)

    override fun getUri(): Uri? =
        upstreamDataSource.uri

    override fun close() =
        upstreamDataSource.close()

    /**
     * The factory hands this same mutable instance to every source, and open reads it, so key or
     * iv changes take effect at the next open.
     */
    data class DecryptSpec (var key: ByteArray = byteArrayOf(), var iv: ByteArray = byteArrayOf())

    class Factory(
            private val upstreamFactory : DataSource.Factory,
            private val decryptSpec: DecryptSpec) : DataSource.Factory {

        constructor(context: Context, userAgent: String, decryptSpec: DecryptSpec) :
                this(DefaultDataSourceFactory(context, userAgent), decryptSpec)

        constructor(context: Context, decryptSpec: DecryptSpec) :
                this(context, context.packageName, decryptSpec)

        override fun createDataSource(): DataSource {
            val upstreamDataSource: DataSource = upstreamFactory.createDataSource()
            return DecryptDataSource(upstreamDataSource, decryptSpec)
        }
    }
}
