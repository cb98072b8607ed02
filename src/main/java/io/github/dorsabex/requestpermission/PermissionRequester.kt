/*
 * Copies each added group and checks every permission at once on the host activity, or on the
 * fragment's activity. When all are granted the listener is called right away. Otherwise the
 * groups and listener go into a process-wide map in the companion object, keyed by a new int id,
 * and the activity is started with that id as an extra. That map is the only link between this
 * requester and the activity it starts, so groups must be added before requestGlobal is called.
 */
package io.github.dorsabex.requestpermission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Collects permission groups, each with the extras its explanation shows (e.g. permission_title
 * and permission_desc), and asks for them through a [PermissionRequestActivity]. When everything is
 * already granted the listener is answered at once, without opening the activity.
 */
class PermissionRequester private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?
) {
    private val groups = ArrayList<PermissionGroup>()

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    fun addPermissionGroup(permissions: List<String>, extras: Bundle?): PermissionRequester {
        // The list is copied, so later changes to the caller's list do not reach the group. A null
        // extras becomes an empty Bundle, so readers never see null.
        groups.add(PermissionGroup(ArrayList(permissions), extras ?: Bundle()))
        return this
    }

    /**
     * Asks for every added group in [activityClass], one group after the other, and reports the
     * combined result to [listener].
     */
    fun requestGlobal(
        activityClass: Class<out PermissionRequestActivity>,
        listener: OnRequestPermissionResultListener
    ) {
        // Both fields are null only through the private constructor. requireActivity throws for a
        // fragment that is not attached, so the early return is not reached in that case.
        val host = activity ?: fragment?.requireActivity() ?: return
        // Insertion order follows the groups. A permission listed in two groups keeps a single
        // entry at its first position.
        val results = LinkedHashMap<String, Boolean>()
        for (group in groups) {
            for (permission in group.permissions) {
                results[permission] = ContextCompat.checkSelfPermission(host, permission) ==
                        PackageManager.PERMISSION_GRANTED
            }
        }
        // With no groups the map is empty and all() is true, so the listener gets an empty result
        // and no activity starts.
        if (results.values.all { it }) {
            listener.onResult(PermissionResult(results))
            return
        }
        // The groups are copied, so groups added after this call do not change the request already
        // registered.
        val id = register(Request(ArrayList(groups), listener))
        val intent = Intent(host, activityClass).putExtra(PermissionRequestActivity.EXTRA_REQUEST_ID, id)
        host.startActivity(intent)
    }

    internal class PermissionGroup(val permissions: List<String>, val extras: Bundle)

    /**
     * One requestGlobal call; it also keeps the progress, so a recreated activity goes on where
     * the old one stopped.
     */
    internal class Request(val groups: List<PermissionGroup>, val listener: OnRequestPermissionResultListener) {
        /**
         * Index of the group being asked for; results collects answers across groups.
         */
        var groupIndex = 0
        val results = LinkedHashMap<String, Boolean>()
    }

    internal companion object {
        /**
         * Shared by every requester in the process and guarded by the synchronized methods below.
         * Ids start at 1 and only grow, so each request gets its own key.
         */
        private val requests = HashMap<Int, Request>()
        private var nextId = 1

        @Synchronized
        fun register(request: Request): Int {
            val id = nextId++
            requests[id] = request
            return id
        }

        @Synchronized
        fun get(id: Int): Request? = requests[id]

        @Synchronized
        fun remove(id: Int): Request? = requests.remove(id)
    }
}
