/*
 * Launches whatever activity the manifest marks as launcher, as a device would, prints the two
 * date texts and draws the window into a PNG. NATIVE graphics mode makes Robolectric render real
 * pixels into the bitmap.
 */
package normevia.android.mySELAWAT;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=Start`. Prints the two dates
 * the main screen shows and saves its window as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		// Going through the launch intent rather than a named class follows the manifest; with no
		// launcher entry this returns null and the next step fails.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("normevia.android.mySELAWAT");
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println(((TextView) activity.findViewById(R.id.txtViewMasihi)).getText());
		System.out.println(((TextView) activity.findViewById(R.id.txtViewHijrah)).getText());

		// Idling runs the pending layout so the decor view has its size before the bitmap is made;
		// a width or height of 0 would make createBitmap throw.
		shadowOf(Looper.getMainLooper()).idle();
		View window = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The path is resolved against the working directory; try-with-resources closes the file
		// even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
