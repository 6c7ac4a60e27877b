/*
 * Shows a photo picked from the gallery under a frame image that the user can change, with ads
 * around it. onCreate hands the activity to ad_cfama and sets it up, then wires two buttons. One
 * button starts a gallery pick. The other steps the frame through AppConstants.BIRTHDAY.
 * onActivityResult shows the picked image's URI in the photo view and then asks ad_cfama for the
 * next interstitial.
 */
package com.dradebex.bestphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import module.base.ActivityBase;
import module.constants.AppConstants;

public class TakeImageActivity extends ActivityBase {

	/**
	 * Request code that ties the pick started here to its result; results with any other code are
	 * ignored.
	 */
	private static final int PICK_IMAGE = 1;

	private ImageView photo;
	private ImageView frame;
	// Index into AppConstants.BIRTHDAY, which the splash screen filled.
	private int current = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// appActivity is set before Init_ADS, and Init_Banners runs only after setContentView;
		// AdsTest finds its two banners inside this layout's ads view.
		ad_cfama.appActivity = this;
		ad_cfama.Init_ADS(this);
		setContentView(R.layout.takeimage);
		ad_cfama.Init_Banners();

		photo = findViewById(R.id.photo);
		frame = findViewById(R.id.frame);
		// current starts at 0, so the screen opens on BIRTHDAY[0].
		frame.setImageResource(AppConstants.BIRTHDAY[current]);

		findViewById(R.id.take_image).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(pick, PICK_IMAGE);
			}
		});

		findViewById(R.id.next_frame).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back to the first frame after the last.
				current = (current + 1) % AppConstants.maxPic;
				// With maxPic 18, a click at current 17 gives (17 + 1) % 18 = 0; BIRTHDAY needs at
				// least maxPic entries.
				frame.setImageResource(AppConstants.BIRTHDAY[current]);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the screen as it was.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			photo.setImageURI(data.getData());
			// Only a successful pick reaches here; AdsTest shows each such call moving
			// ad_cfama.nextIntAd on.
			ad_cfama.show_next_Int("");
		}
	}
}
