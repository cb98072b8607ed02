/*
 * Asks for permissions in groups held by the PermissionRequester entry named by the request id in
 * the launching intent. requestGroup walks the groups from the entry's groupIndex, recording each
 * permission's current state, and stops at the first group with anything missing to show its
 * explanation and ask the system. onRequestPermissionsResult records the answers, advances the
 * index and resumes the walk. After the last group the entry is removed, the activity finishes and
 * the listener receives every recorded result.
 */
package io.github.dorsabex.requestpermission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The transparent screen that asks the system for the groups a [PermissionRequester] collected,
 * one group at a time, then reports the result to the listener and closes. Subclasses show the
 * current group's explanation in [onShowGroup].
 */
open class PermissionRequestActivity : AppCompatActivity() {
    private var requestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.RequestTransparentTheme_TransparentTheme)
        super.onCreate(savedInstanceState)
        // A missing extra gives 0. With no entry for that id, the screen closes without asking.
        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, 0)
        if (PermissionRequester.get(requestId) == null) {
            finish()
            return
        }
        // On recreation no new request starts; the progress lives in the shared entry, not in this
        // activity.
        if (savedInstanceState == null) requestGroup()
    }

    /**
     * Called before the system dialog for a group appears, with the extras given to
     * addPermissionGroup.
     */
    protected open fun onShowGroup(extras: Bundle) {}

    private fun requestGroup() {
        val request = PermissionRequester.get(requestId) ?: return finish()
        // Groups that are already fully granted are passed over without a dialog. With [CAMERA]
        // granted and [LOCATION] not granted, only the second group is asked.
        while (request.groupIndex < request.groups.size) {
            val group = request.groups[request.groupIndex]
            val missing = group.permissions.filter {
                val granted = ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                // Every permission is recorded here; missing ones are overwritten later by the
                // system's answers.
                request.results[it] = granted
                !granted
            }
            if (missing.isNotEmpty()) {
                onShowGroup(group.extras)
                ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CODE)
                return
            }
            request.groupIndex++
        }
        PermissionRequester.remove(requestId)
        finish()
        // The listener runs after the entry is removed and finish() has been called.
        request.listener.onResult(PermissionResult(request.results))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val request = PermissionRequester.get(requestId)
        if (requestCode != REQUEST_CODE || request == null) return
        for (i in permissions.indices) {
            // If grantResults is shorter than permissions, as with an interrupted request, the
            // unmatched permissions count as denied.
            request.results[permissions[i]] = i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED
        }
        // Advances even when some were denied, so one refusal does not stop the later groups.
        request.groupIndex++
        requestGroup()
    }

    companion object {
        const val EXTRA_REQUEST_ID = "permission_request_id"
        private const val REQUEST_CODE = 0x5E
    }
}
