/*
 * Wraps MediaPlayer.create in a try so that any failure comes back as null; a returned player is
 * already prepared, and the caller must start and release it.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.media.MediaPlayer

/**
 * Prepares a sound from res/raw for the push alerts.
 */
object MediaUtils {
    /**
     * Null when the resource cannot be opened or the player cannot be prepared.
     */
    @JvmStatic
    fun create(context: Context, rawId: Int): MediaPlayer? {
        return try {
            MediaPlayer.create(context, rawId)
        } catch (e: Exception) {
            null
        }
    }
}
