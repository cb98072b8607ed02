/*
 * Turns each location update into two text coordinates and saves them. If the school picker is
 * still open, it then copies them into the picker and asks it to reload schools with the current
 * search text.
 */
package com.welvonia.beautifualschool.ui.school

import android.location.Location
import android.location.LocationListener
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils

/**
 * Receives the position LocationUtils finds for the school picker: stores it under locLongitude /
 * locLatitude, where the picker reads it on its next start, and reloads the nearby schools with it.
 */
class LocationResultListener(private val activity: SelectSchoolActivity) : LocationListener {

    override fun onLocationChanged(location: Location) {
        val longitude = location.longitude.toString()
        val latitude = location.latitude.toString()
        // Saved before the finishing check, so a late position is still kept for the picker's next
        // start.
        SharedPreferencesUtils.setParam(activity, "locLongitude", longitude)
        SharedPreferencesUtils.setParam(activity, "locLatitude", latitude)
        // A fix can arrive after the picker has closed; its views are gone then.
        if (activity.isFinishing || activity.isDestroyed) return
        activity.longitude = longitude
        activity.latitude = latitude
        activity.collegeRegon("1", longitude, latitude, activity.searchName)
    }

    /**
     * Provider changes need no action here.
     */
    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
