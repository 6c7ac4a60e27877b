/*
 * Drives the main screen the way a user would, and provides the helpers that AdsTest reuses.
 * openFromSplash reaches TakeImageActivity through the splash's own intent, and takeImage plays
 * out a successful gallery pick end to end. The tests check that a cancelled pick keeps the
 * photo's drawable, that a real pick decodes the file into a bitmap, and that the frame button
 * wraps after the eighteenth frame.
 */
package com.dradebex.bestphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakeImageActivityTest {

	/** The main screen as the program opens it: the splash, then the activity its intent names. */
	static TakeImageActivity openFromSplash() {
		FlashScreenActivity splash = Robolectric.buildActivity(FlashScreenActivity.class).setup().get();
		// Five seconds is the same wait that FlashScreenActivityTest shows the splash needs before
		// it starts the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Building with the splash's intent gives the screen exactly the intent the app would pass
		// it.
		return Robolectric.buildActivity(TakeImageActivity.class, next).setup().get();
	}

	/** Picks a 7 pixels wide image through the "Take image" button, as the gallery would hand it back. */
	static void takeImage(TakeImageActivity screen) throws Exception {
		File image = new File(screen.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			// A blank 7 by 5 PNG; its width of 7 later proves that the picked file is shown, not
			// the placeholder.
			Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		screen.findViewById(R.id.take_image).performClick();
		// Taking the intent the button started lets receiveResult match that request and deliver
		// PICK_IMAGE as the request code.
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		// A file URI serves as the gallery's answer; setImageURI decodes it from the cache
		// directory.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		// Runs any work posted while the result was handled, such as ad callbacks, before the
		// caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedImageShowsAndCancelledPickChangesNothing() throws Exception {
		TakeImageActivity screen = openFromSplash();
		ImageView photo = screen.findViewById(R.id.photo);
		Drawable placeholder = photo.getDrawable();

		screen.findViewById(R.id.take_image).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// A cancelled result with null data fails the guard in onActivityResult.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// assertSame requires the very same Drawable object, so any reload at all would fail this
		// check.
		assertSame(placeholder, photo.getDrawable());

		takeImage(screen);
		assertTrue(photo.getDrawable() instanceof BitmapDrawable);
		assertEquals(7, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void nextFrameWrapsFromTheLastToTheFirst() {
		TakeImageActivity screen = openFromSplash();
		ImageView frame = screen.findViewById(R.id.frame);
		assertEquals(R.drawable.frame1, shadowOf(frame.getDrawable()).getCreatedFromResId());
		// Seventeen clicks (i from 2 to 18) move current from 0 to 17; one more click wraps it to
		// 0.
		for (int i = 2; i <= 18; i++) screen.findViewById(R.id.next_frame).performClick();
		assertEquals(R.drawable.frame18, shadowOf(frame.getDrawable()).getCreatedFromResId());
		screen.findViewById(R.id.next_frame).performClick();
		assertEquals(R.drawable.frame1, shadowOf(frame.getDrawable()).getCreatedFromResId());
	}
}
