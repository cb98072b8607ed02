/*
 * Launches SplashActivity under the StandInServer rule and prints the class reached along with its
 * visible texts. It also draws the window's decor view into target/start.png, then asserts that
 * the consent dialog's title and its two buttons are on screen.
 */
package com.welvonia.beautifualschool.ui;

import static com.welvonia.beautifualschool.Screens.launch;
import static com.welvonia.beautifualschool.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonia.beautifualschool.ui.login.AppGuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The start: SplashActivity, the launcher, in WelvoNiaApplication against the stand-in server.
 * `mvn -B test -Dtest=AppStartTest#firstStart` is the README's start command: it prints the screen reached
 * (activity and visible texts) and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void firstStart() throws Exception {
        // launch() comes from Screens and returns the activity controller for the splash screen.
        SplashActivity splash = launch().get();

        View decor = splash.getWindow().getDecorView();
        List<String> texts = screen(splash);
        System.out.println("Screen: " + splash.getClass().getName());
        for (String t : texts) System.out.println("  " + t);
        // Bitmap.createBitmap rejects a width or height of zero, so each side is at least 1 even
        // if the decor view has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode, drawing into the canvas produces real pixels for the
        // PNG.
        decor.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws. The target directory has to
        // exist already.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // The list of texts is the assertion message, so a failure shows what was actually on
        // screen.
        assertTrue(texts.toString(), texts.contains("温馨提示"));
        assertTrue(texts.contains("同意并使用"));
        assertTrue(texts.contains("不同意"));
    }
}
