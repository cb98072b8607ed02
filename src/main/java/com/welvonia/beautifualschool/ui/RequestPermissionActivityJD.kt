/*
 * Puts an explanation card over the permission library's request screen. onShowGroup stores the
 * group's extras, and showExplanation copies their title and description into the card.
 */
package com.welvonia.beautifualschool.ui

import android.os.Bundle
import com.welvonia.beautifualschool.databinding.ActivityRequestPermissionJdBinding
import io.github.dorsabex.requestpermission.PermissionRequestActivity

/**
 * The permission request screen with the app's explanation card on top: while the system asks for
 * a group, it shows that group's permission_title and permission_desc.
 */
class RequestPermissionActivityJD : PermissionRequestActivity() {
    /**
     * Null until the layout is inflated; showExplanation returns early until then.
     */
    private var binding: ActivityRequestPermissionJdBinding? = null
    private var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base screen already finished during super.onCreate, no layout is inflated and
        // binding stays null.
        if (isFinishing) return
        val b = ActivityRequestPermissionJdBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        // Extras may already have arrived through onShowGroup. Calling showExplanation both here
        // and there fills the card whichever comes first.
        showExplanation()
    }

    override fun onShowGroup(extras: Bundle) {
        this.extras = extras
        showExplanation()
    }

    private fun showExplanation() {
        val b = binding ?: return
        b.tvPermission.text = extras?.getString("permission_title").orEmpty()
        b.tvPermissionDesc.text = extras?.getString("permission_desc").orEmpty()
    }
}
