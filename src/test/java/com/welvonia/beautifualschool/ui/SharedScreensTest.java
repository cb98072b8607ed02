/*
 * Opens the shared screens directly from intents built by the tests and checks what they show.
 * WebViewActivity loads a relative path under the base URL, and WebViewLinkActivity with type 2
 * loads its htmlUrl extra as HTML. The image pager opens at the index it was given. The permission
 * screen shows the title and description bundled with its permission group. Screens that another
 * screen starts are replayed from the host's next started intent.
 */
package com.welvonia.beautifualschool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.url.Url;

import io.github.dorsabex.requestpermission.PermissionRequester;
import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared screens: agreement pages, notice pages and the permission explanation. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    /**
     * The search is depth-first in child order and checks the root itself first. It returns the
     * first view of the type, or null when the tree has none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void agreementPathOpensUnderTheBaseUrl() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("title", "用户协议").putExtra("htmlUrl", "app/v1/html/memberRegister");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        View root = activity.findViewById(android.R.id.content);
        assertEquals("用户协议", find(root, Toolbar.class).getTitle());
        // The page loaded is the base URL with the path appended.
        assertEquals(Url.getBaseUrl() + "app/v1/html/memberRegister",
                shadowOf(find(root, WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void noticeOfType2ShowsItsOwnHtml() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewLinkActivity.class)
                .putExtra("title", "详情").putExtra("type", 2).putExtra("htmlUrl", "<p>食堂周末照常营业</p>");
        WebViewLinkActivity activity = Robolectric.buildActivity(WebViewLinkActivity.class, intent).setup().get();

        WebView webView = find(activity.findViewById(android.R.id.content), WebView.class);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<p>食堂周末照常营业</p>"));
    }

    @Test
    public void imagePagerOpensAtTheTappedPicture() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Three entries, the middle one null, and start index 2. The null entry still counts as a
        // page.
        ImagePagerUtilActivity.startImagePagerActivity(host, Arrays.asList("https://img.example/a.png", null,
                "https://img.example/c.png"), 2, new ImagePagerUtilActivity.ImageSize(80, 80));

        ImagePagerUtilActivity pager = Robolectric.buildActivity(ImagePagerUtilActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.pager);
        // All three entries become pages, including the null one, and the guide group holds one
        // dot for each of them.
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(3, ((ViewGroup) pager.findViewById(R.id.guideGroup)).getChildCount());

        // findViewById returns the first member_image among the pager's created pages, and tapping
        // it finishes the pager.
        viewPager.findViewById(R.id.member_image).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void permissionScreenExplainsTheGroup() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // permission_title and permission_desc are the bundle keys the explanation screen reads
        // into tvPermission and tvPermissionDesc.
        bundle.putString("permission_title", "存储权限申请提示");
        bundle.putString("permission_desc", "用于上传头像");
        new PermissionRequester(host)
                .addPermissionGroup(Arrays.asList(PermissionUtils.STORAGE_PERMISSIONS), bundle)
                .requestGlobal(RequestPermissionActivityJD.class, result -> { });

        RequestPermissionActivityJD screen = Robolectric.buildActivity(RequestPermissionActivityJD.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("存储权限申请提示", ((TextView) screen.findViewById(R.id.tvPermission)).getText().toString());
        assertEquals("用于上传头像", ((TextView) screen.findViewById(R.id.tvPermissionDesc)).getText().toString());
    }
}
