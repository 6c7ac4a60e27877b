/*
 * Holds shared constants and mutable static state: folder paths under the external storage root,
 * intent extra keys, and fields such as the app context.
 */
package module.constants;

import android.content.Context;
import android.os.Environment;

public class AppConstants {

	public static Context appContext;

	public static final String imgFolder = "Photo_Frames";
	/**
	 * Computed once when the class loads, so later changes to the storage root are not reflected.
	 */
	public static final String STORE_IMAGES_IN_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + imgFolder + "/Cache";
	public static final String GT_FOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + imgFolder + "/";
	/**
	 * Starts as null, so readers must check it before indexing.
	 */
	public static int[] BIRTHDAY = null;
	public static int maxPic = 0;
	public static final int PHOTO_VIEW_ID = 1000;
	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

	public static class Extra {
		public static final String IMAGES = "com.dradebex.billboard.frames.universalimageloader.IMAGES";
		public static final String IMAGE_POSITION = "com.dradebex.billboard.frames.universalimageloader.IMAGE_POSITION";
	}
}
