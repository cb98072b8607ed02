/*
 * Single-method callback, usable as a lambda, that receives the final PermissionResult.
 */
package io.github.dorsabex.requestpermission

/**
 * Receives the outcome once every requested permission group has been answered.
 */
fun interface OnRequestPermissionResultListener {
    fun onResult(result: PermissionResult)
}
