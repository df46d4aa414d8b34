/*
 * Smoke run of the whole app. Robolectric creates the Application, the package manager gives the
 * launcher intent from the manifest, and the activity class named in that intent goes through
 * setup, which creates, starts, resumes and shows it. The decor view is then drawn into an ARGB
 * bitmap of its own size and written out as a PNG.
 */
package com.beldarex.square.star.sketch.photos;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: the Application the manifest names, then its launcher
 * activity, and writes the home screen to target/home.png. Run it with
 * mvn -q test -Dtest=AppLauncher; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass fails at once if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing yields real pixels because the class runs in native graphics mode; the
		// qualifiers give a 360 by 640 dp screen at mdpi, one pixel per dp.
		screen.draw(new Canvas(bitmap));
		// FileOutputStream fails if the target directory does not exist, and try-with-resources
		// closes the stream in either case.
		try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName() + "; screenshot in target/home.png");
	}
}
