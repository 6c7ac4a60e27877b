/*
 * Checks the splash screen on its own. Once it is set up, AppConstants holds 18 frame ids and the
 * screen shows "Loading.". After five seconds of main-looper time it has started TakeImageActivity
 * and is finishing.
 */
package com.dradebex.bestphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import module.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenActivityTest {

	@Test
	public void splashLooksUpFramesShowsLoadingThenOpensMainScreen() {
		FlashScreenActivity splash = Robolectric.buildActivity(FlashScreenActivity.class).setup().get();

		// Checking index 0 and index 17 pins both ends of the 18-entry array.
		assertEquals(18, AppConstants.maxPic);
		assertEquals(R.drawable.frame1, AppConstants.BIRTHDAY[0]);
		assertEquals(R.drawable.frame18, AppConstants.BIRTHDAY[17]);
		assertEquals("Loading.", ((TextView) splash.findViewById(R.id.my_text_view)).getText().toString());

		// Before the delay the splash is still open, so the hand-off depends on the timed wait.
		assertFalse(splash.isFinishing());
		// idleFor moves the main looper's clock forward, so work posted with a delay of up to five
		// seconds runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(TakeImageActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
