/*
 * Checks ad_cfama as the main screen uses it: its two banners, its turn-by-turn interstitials
 * across ad networks, and its file store. An interstitial counts as shown when the network's log
 * tag records "interstitial_showing". The interstitial test depends on its step order, because
 * nextIntAd and interstitial_showing carry over from one taken image to the next.
 */
package com.dradebex.bestphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** ad_cfama as the main screen joins it. Its state is static: each test class runs in a JVM of its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

	/**
	 * True if any entry under the network's tag reads exactly "interstitial_showing"; within a
	 * test, entries stay until ShadowLog.clear().
	 */
	private static boolean shown(String network) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(network)) {
			if ("interstitial_showing".equals(item.msg)) return true;
		}
		return false;
	}

	@Test
	public void mainScreenHoldsBothBannersWithFacebookVisible() {
		TakeImageActivity screen = TakeImageActivityTest.openFromSplash();
		LinearLayout ads = screen.findViewById(R.id.ads);
		// Child 0 is the AdMob banner, kept GONE, and child 1 is the Facebook banner, left
		// VISIBLE.
		assertEquals(2, ads.getChildCount());
		assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
		assertEquals(View.GONE, ads.getChildAt(0).getVisibility());
		assertTrue(ads.getChildAt(1) instanceof com.facebook.ads.AdView);
		assertEquals(View.VISIBLE, ads.getChildAt(1).getVisibility());
	}

	@Test
	public void eachTakenImageShowsTheNextInterstitialUnlessOneIsShowing() throws Exception {
		TakeImageActivity screen = TakeImageActivityTest.openFromSplash();
		TakeImageActivityTest.takeImage(screen);
		// First pick: admob shows and the turn passes to facebook; the second pick shows facebook
		// and passes to mobilecore.
		assertTrue(shown("admob"));
		assertEquals("facebook", ad_cfama.nextIntAd);

		TakeImageActivityTest.takeImage(screen);
		assertTrue(shown("facebook"));
		assertEquals("mobilecore", ad_cfama.nextIntAd);

		// The log is cleared so that the empty "nextIntAd:" tag below reflects only this blocked
		// pick, which leaves the turn unchanged.
		ShadowLog.clear();
		ad_cfama.interstitial_showing = true;
		TakeImageActivityTest.takeImage(screen);
		assertEquals("mobilecore", ad_cfama.nextIntAd);
		assertTrue(ShadowLog.getLogsForTag("nextIntAd:").isEmpty());
		// Reset, or every later pick would be skipped the same way.
		ad_cfama.interstitial_showing = false;

		// Heyzap has an ad and a startapp ad is ready too: only heyzap's shows in this pass.
		ad_cfama.startAppAd.loadAd();
		TakeImageActivityTest.takeImage(screen);
		assertEquals("startapp", ad_cfama.nextIntAd);
		assertFalse(shown("startapp"));

		// A startapp ad that fails to display leaves no interstitial marked as showing.
		ad_cfama.startAppAd = new StartAppAd(screen) {
			@Override
			public boolean showAd(AdDisplayListener listener) {
				listener.adNotDisplayed(this);
				return false;
			}
		};
		ad_cfama.startAppAd.loadAd();
		TakeImageActivityTest.takeImage(screen);
		// The startapp tag still records the attempt as showing, so the failure is checked through
		// the flag instead.
		assertTrue(shown("startapp"));
		assertFalse(ad_cfama.interstitial_showing);
	}

	@Test
	public void fileStoreReadsBackWhatWasWritten() {
		// Opens the screen first, as the app does, so onCreate has set ad_cfama.appActivity and
		// called Init_ADS before any write.
		TakeImageActivityTest.openFromSplash();
		ad_cfama.write("first frame", "one.txt");
		ad_cfama.write("second frame", "two.txt");
		assertEquals("first frame", ad_cfama.read("one.txt"));
		assertEquals("second frame", ad_cfama.read("two.txt"));
		// A name never written reads back as the empty string, not null.
		assertEquals("", ad_cfama.read("never-written.txt"));
	}
}
