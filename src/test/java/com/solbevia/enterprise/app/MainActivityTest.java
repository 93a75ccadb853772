/*
 * Launches the app as the launcher would, by resolving the package's launch intent. It then checks
 * that the intent lands on MainActivity, that the manifest keeps the splash theme, and that the
 * app theme, primary color and title apply at runtime.
 */
package com.solbevia.enterprise.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityFromSplashIntoAppTheme() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // Loading the launcher's target by class name lets a changed launcher entry fail the class
    // check below.
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    assertEquals(MainActivity.class, activity.getClass());
    // The manifest entry keeps the splash theme; only getThemeResId reflects setTheme.
    assertEquals(R.style.Theme_App_SplashScreen,
        app.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // With resolveRefs false, data holds the color resource id, not the color value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, false);
    assertEquals(R.color.colorPrimary, primary.data);
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
  }
}
