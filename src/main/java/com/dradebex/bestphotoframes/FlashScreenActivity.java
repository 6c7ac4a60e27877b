package com.dradebex.bestphotoframes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import module.base.ActivityBase;
import module.constants.AppConstants;

public class FlashScreenActivity extends ActivityBase {

	private static int SPLASH_TIME_OUT = 5000;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());


		setContentView(R.layout.flashscreen);

		// Other code reads these static fields, so this screen has to run before anything that
		// uses them.
		AppConstants.appContext = getApplicationContext();
		// This must be set before the array is sized and filled, because both read maxPic.
		AppConstants.maxPic = 18;
		AppConstants.BIRTHDAY = new int[AppConstants.maxPic];

		for (int x = 1; x <= AppConstants.maxPic; x++) {
			// Looks up drawables named frame1 to frame18 by name, so the array index is one less
			// than the number in the resource name (index 0 holds frame1). A missing resource
			// leaves 0 in that slot.
			AppConstants.BIRTHDAY[x - 1] = AppConstants.appContext.getResources()
					.getIdentifier("frame" + x, "drawable",
							AppConstants.appContext.getPackageName());
		}
		

		TitanicTextView tv = findViewById(R.id.my_text_view);

		// set fancy typeface
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"Satisfy-Regular.ttf");
		tv.setTypeface(typeFace);
		tv.setText("Loading.");

		// start animation
		Titanic titanic = new Titanic();
		titanic.start(tv);

		// After the 5000 ms in SPLASH_TIME_OUT, opens TakeImageActivity and closes the splash
		// screen. onDestroy removes the post, so it doesn't fire once the user has closed the splash
		// screen early.
		handler.postDelayed(new Runnable() {

			/*
			 * Showing splash screen with a timer.
			 */

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start the main activity
				Intent i = new Intent(getApplicationContext(),
						TakeImageActivity.class);
				startActivity(i);
				// Must be called right after startActivity so the custom enter and exit animations
				// apply to this transition.
				overridePendingTransition(R.anim.in, R.anim.out);
				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);

	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
