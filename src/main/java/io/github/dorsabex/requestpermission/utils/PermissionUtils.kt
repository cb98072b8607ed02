/*
 * Fixed permission arrays for storage, camera and location, exposed with @JvmField so Java reads
 * them as plain static fields.
 */
package io.github.dorsabex.requestpermission.utils

import android.Manifest

/**
 * The permission groups the app asks for.
 */
object PermissionUtils {
    /**
     * The two storage permissions are checked and granted separately, so callers test both.
     */
    @JvmField
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    @JvmField
    val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
