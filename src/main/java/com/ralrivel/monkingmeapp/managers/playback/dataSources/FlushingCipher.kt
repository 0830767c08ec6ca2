package com.ralrivel.monkingmeapp.managers.playback.dataSources

import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts downloaded media as it is read: AES in CTR mode, no padding ("AES/CTR/NoPadding").
 * The key is the play key's "fk" claim (Base64, 16, 24 or 32 bytes). The counter block of the
 * 16-byte block n of the file is the first 8 bytes of the "fiv" claim (the nonce, see
 * [toLong]) followed by n as a big-endian 64-bit number, so a file encrypted from its first byte
 * with IvParameterSpec(nonce + 8 zero bytes) decrypts here, from any position. Each update gives
 * back as many bytes as it is handed: nothing is held back for a later call.
 *
 * @throws IllegalArgumentException when the key is empty
 */
class FlushingCipher(key: ByteArray, iv: ByteArray, position: Long) {

    private val cipher: Cipher = Cipher.getInstance("AES/CTR/NoPadding")

    init {
        val secretKey = SecretKeySpec(key, "AES")
        val counter = ByteBuffer.allocate(BLOCK_SIZE)
            .putLong(iv.toLong())
            .putLong(position / BLOCK_SIZE)
            .array()
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(counter))

        // Moves the key stream on to the position inside its block
        val skip = (position % BLOCK_SIZE).toInt()
        if (skip > 0) cipher.update(ByteArray(skip))
    }

    fun updateInPlace(data: ByteArray, offset: Int, length: Int) {
        cipher.update(data, offset, length, data, offset)
    }

    companion object {
        private const val BLOCK_SIZE = 16
    }
}
