/*
 * Answers lookups against the result map. A permission missing from the map counts as not granted,
 * and an empty argument list gives true.
 */
package io.github.dorsabex.requestpermission

/**
 * Which of the requested permissions the user granted.
 */
class PermissionResult(private val results: Map<String, Boolean>) {

    /**
     * True when every given permission was granted.
     */
    fun granted(permissions: Array<String>): Boolean = permissions.all { results[it] == true }

    /**
     * Array<String> and vararg String both compile to String[], so the two overloads need
     * different JVM names to coexist.
     */
    @JvmName("grantedAll")
    fun granted(vararg permissions: String): Boolean = permissions.all { results[it] == true }
}
