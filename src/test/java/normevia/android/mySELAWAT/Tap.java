/*
 * Sends a down and an up touch at the same instant, then runs queued main-thread work, so click
 * handlers and anything they post have finished when on returns.
 */
package normevia.android.mySELAWAT;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Touches a view down and up, as a finger does, so a view that is not clickable takes no click. */
final class Tap {

	static void on(View view) {
		long now = SystemClock.uptimeMillis();
		// Point 1,1 lies inside any view with a size, and one shared time makes this a tap, not a
		// long press.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
