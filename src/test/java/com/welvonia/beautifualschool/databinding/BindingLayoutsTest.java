/*
 * Builds one parameterized case for each binding class found in the main databinding source
 * folder. Each case calls that class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection and checks that a root view comes back.
 */
package com.welvonia.beautifualschool.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every binding class of the build through its static inflate(): a layout that lacks a
 * view its binding needs, or names a missing resource or view class, fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static List<Object[]> bindings() {
    // The relative path is resolved against the working directory, so the tests must run from the
    // module root.
    String[] files = new File("src/main/java/com/welvonia/beautifualschool/databinding").list();
    // File.list gives no fixed order, so the names are sorted to keep the case order and names
    // stable between runs.
    Arrays.sort(files);
    List<Object[]> names = new ArrayList<>();
    for (String file : files) {
      if (file.endsWith("Binding.java")) {
        // Only the ".java" suffix is stripped: "FooBinding.java" becomes the case name
        // "FooBinding".
        names.add(new Object[] {file.substring(0, file.length() - ".java".length())});
      }
    }
    return names;
  }

  private final String name;

  public BindingLayoutsTest(String name) {
    this.name = name;
  }

  @Test
  public void inflatesWithEveryView() throws Throwable {
    // The AppTheme wrapper lets theme attributes used by the layouts resolve during inflation.
    Context context =
        new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    Class<?> binding = Class.forName(BindingLayoutsTest.class.getPackage().getName() + "." + name);
    try {
      ViewBinding result = (ViewBinding) binding
          .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
          .invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
      assertNotNull(result.getRoot());
    } catch (InvocationTargetException e) {
      // Rethrowing the cause reports the real inflation error instead of the reflection wrapper.
      throw e.getCause();
    }
  }
}
