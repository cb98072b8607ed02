/*
 * Tests PermissionRequester with Robolectric: it asks for groups of permissions on behalf of a
 * host AppCompatActivity and hands a PermissionResult to a callback that stores it in result. When
 * every permission is already granted the callback runs at once and no activity starts. Otherwise
 * the host starts PermissionRequestActivity, which the test builds from the started intent, and
 * each system request it makes is answered through answer(). Groups are asked in the order they
 * were added, one request each, and the activity finishes after the last answer.
 */
package io.github.dorsabex.requestpermission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** PermissionRequester answers at once when all is granted, else asks through its request activity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Stays null until the requester answers, which lets a test show that no result has come yet.
     */
    private final AtomicReference<PermissionResult> result = new AtomicReference<>();

    /** Answers the system permission dialog the activity opened, as the system does. */
    private static void answer(Activity activity, String[] permissions, int grant) {
        // Takes the intent the permission request started, so the reply goes back for that same
        // request.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        int[] results = new int[permissions.length];
        Arrays.fill(results, grant);
        // The extras hold what the system dialog returns: the asked names and one result per name,
        // all set to grant.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Hands the answer back to the activity for the request it started, as the system would.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, data);
    }

    private Bundle explanation() {
        Bundle bundle = new Bundle();
        bundle.putString("permission_title", "定位权限申请提示");
        return bundle;
    }

    @Test
    public void grantedPermissionsAnswerWithoutTheActivity() {
        // With every location permission granted beforehand, the requester takes the path that
        // needs no activity.
        shadowOf((Application) host.getApplicationContext()).grantPermissions(PermissionUtils.LOCATION_PERMISSIONS);

        new PermissionRequester(host)
                .addPermissionGroup(Arrays.asList(PermissionUtils.LOCATION_PERMISSIONS), explanation())
                .requestGlobal(PermissionRequestActivity.class, result::set);

        assertTrue(result.get().granted(PermissionUtils.LOCATION_PERMISSIONS));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAreAskedForAndTheAnswerReported() {
        new PermissionRequester(host)
                .addPermissionGroup(Arrays.asList(PermissionUtils.CAMERA_PERMISSIONS), explanation())
                .requestGlobal(PermissionRequestActivity.class, result::set);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        // The answer waits for the request activity, so nothing has been reported yet.
        assertNull(result.get());

        ActivityController<PermissionRequestActivity> controller =
                Robolectric.buildActivity(PermissionRequestActivity.class, started).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        // From the camera group only CAMERA is asked.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        answer(controller.get(), asked.requestedPermissions, PackageManager.PERMISSION_DENIED);

        // A denial is still reported as a result, the permission counts as not granted, and the
        // activity closes.
        assertFalse(result.get().granted(new String[]{Manifest.permission.CAMERA}));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void groupsAreAskedOneAfterTheOther() {
        // READ_EXTERNAL_STORAGE is granted beforehand, so only WRITE_EXTERNAL_STORAGE is left to
        // ask from the storage group.
        shadowOf((Application) host.getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        new PermissionRequester(host)
                .addPermissionGroup(Arrays.asList(PermissionUtils.STORAGE_PERMISSIONS), explanation())
                .addPermissionGroup(Arrays.asList(PermissionUtils.CAMERA_PERMISSIONS), explanation())
                .requestGlobal(PermissionRequestActivity.class, result::set);
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // Permissions that are already granted are left out of the request.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, first.requestedPermissions);
        answer(activity, first.requestedPermissions, PackageManager.PERMISSION_GRANTED);
        // The second group is asked only once the first answer has arrived, and from the same
        // activity.
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, second.requestedPermissions);
        answer(activity, second.requestedPermissions, PackageManager.PERMISSION_GRANTED);

        // The final result covers both groups, including the permission granted beforehand.
        assertTrue(result.get().granted(PermissionUtils.STORAGE_PERMISSIONS));
        assertTrue(result.get().granted(new String[]{Manifest.permission.CAMERA}));
        assertTrue(activity.isFinishing());
    }
}
