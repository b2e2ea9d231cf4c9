/*
 * Builds Glide RequestOptions for image loads. Two helpers set one drawable as both the
 * placeholder and the error image, and one attaches a version-based signature while turning off
 * memory and disk caching.
 */
package com.solnofen.m_app.other

import android.content.Context
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.solnofen.m_app.R
import java.nio.ByteBuffer
import java.security.MessageDigest

object GlideExtraRequestManager{

    /**
     * The given drawable shows while loading and on failure, and center-inside fitting is
     * requested.
     */
    fun getPlaceHolder(context: Context, placeHolder: Int = R.drawable.proyojon_metai): RequestOptions {
        val requestOptions = RequestOptions()
        requestOptions.optionalCenterInside()
        requestOptions.placeholder(placeHolder)
        requestOptions.error(placeHolder)
        return requestOptions
    }

    fun getPlaceHolderDefault(): RequestOptions {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_businessman)
        requestOptions.error(R.drawable.ic_businessman)
        return requestOptions
    }

    /**
     * Equal version numbers produce equal signatures.
     */
    fun cacheInvalidate(versionNumber: Int): RequestOptions {
        return RequestOptions()
            .signature(IntegerVersionSignature(versionNumber))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    // Cache key signature that changes whenever the version number changes.
    private class IntegerVersionSignature(private var currentVersion: Int) : Key {
        /**
         * Feeds 32 bytes to the digest: the version as four big-endian bytes followed by 28 zero
         * bytes, so version 3 contributes 00 00 00 03 and then zeros.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ByteBuffer.allocate(32).putInt(this.currentVersion).array())
        }

        /**
         * equals and hashCode both depend only on the version, so two signatures with the same
         * version count as the same key.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is IntegerVersionSignature) this.currentVersion ==
                    other.currentVersion else false
        }

        override fun hashCode(): Int {
            return this.currentVersion
        }
    }

}
