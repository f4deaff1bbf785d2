/*
 * Computes MD5 digests of strings, byte arrays and files as 32-character hex strings. File hashing
 * runs on the IO dispatcher.
 */
package kx.common

import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The string is encoded as UTF-8 before hashing.
 */
fun String.md5(): String = toByteArray().md5()

fun ByteArray.md5(): String = MessageDigest.getInstance("MD5").digest(this).toHexString()

suspend fun File.md5(): String = withContext(Dispatchers.IO) {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(this@md5).use {
        val buffer = ByteArray(10240)
        var len = 0
        // Because len starts at 0, the first pass only reads. The loop ends once read returns -1
        // at end of file.
        do {
            if (len > 0) digest.update(buffer, 0, len)
            len = it.read(buffer)
        } while (len > 0)
    }
    digest.digest().toHexString()
}

/**
 * BigInteger drops leading zero bytes, so the padding restores the 32 hex digits of a 16-byte
 * digest.
 */
fun ByteArray.toHexString(): String =
    BigInteger(1, this).toString(16).padStart(32, '0')
