package com.welvonia.beautifualschool.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * One-shot position fix: reading [location] returns the last known position (also handed to the
 * listener) and asks the best enabled provider for one fresh fix, which goes to the listener;
 * [stop] gives up waiting for it.
 */
class LocationUtils private constructor(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private var listener: LocationListener? = null

    private val updateListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            locationManager()?.removeUpdates(this)
            listener?.onLocationChanged(location)
        }

        override fun onProviderDisabled(provider: String) {}

        override fun onProviderEnabled(provider: String) {}
    }

    /**
     * Null without location permission or when no provider is enabled or none has a position yet.
     */
    val location: Location?
        @SuppressLint("MissingPermission")
        get() {
            if (!hasPermission()) return null
            val lm = locationManager() ?: return null
            val provider = when {
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
                else -> return null
            }
            val last = lm.getLastKnownLocation(provider)
            if (last != null) listener?.onLocationChanged(last)
            lm.removeUpdates(updateListener)
            lm.requestLocationUpdates(provider, 1000L, 0f, updateListener, Looper.getMainLooper())
            return last
        }

    private fun locationManager(): LocationManager? =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    companion object {
        private var instance: LocationUtils? = null

        /**
         * The shared instance, now reporting to this listener.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, listener: LocationListener): LocationUtils {
            val utils = instance ?: LocationUtils(context).also { instance = it }
            utils.listener = listener
            return utils
        }

        /**
         * Stops waiting for the fresh fix (none may come, e.g. indoors), when the screen that asked
         * for it closes.
         */
        @JvmStatic
        @Synchronized
        fun stop() {
            instance?.run { locationManager()?.removeUpdates(updateListener) }
        }
    }
}
