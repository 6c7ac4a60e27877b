/*
 * Manages ads from several networks through static state shared by the whole app. Init_ADS takes
 * the application context and creates and starts loading an interstitial from each SDK, and
 * Init_Banners puts an AdMob and a Facebook banner in one container and toggles which one is
 * visible. show_next_Int walks a fixed rotation of network keys on the main thread and falls
 * through to the next network whenever one has no ad loaded. Load and close callbacks keep two
 * shared flags current: interstitial_ready says some network has an ad, and interstitial_showing
 * blocks new shows until the current ad closes. appActivity must be set before Init_ADS, and
 * Init_ADS must run before Init_Banners or any show.
 */
package com.dradebex.bestphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.ads.HeyzapAds;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ad_cfama extends Activity {
	
	/**
	 * Gate for show_next_Int: set when a network's show call is started and cleared by that
	 * network's close, dismiss or hide callback; while true, every show request is dropped.
	 */
	public static boolean interstitial_showing = false;
	/**
	 * Set and cleared only by the Chartboost delegate below; show_next_Int does not read it.
	 */
	public static boolean CB_interstitial_showing = false;
	
	private static boolean counter_playing;
	/**
	 * True when at least one network has reported a loaded ad; load callbacks set it, and
	 * check_any_interstitial recomputes it from all five networks.
	 */
	public static boolean interstitial_ready = false;

	public static com.google.android.gms.ads.AdView mAdView = null;
	public static InterstitialAd adMob_int = null;
	public static com.facebook.ads.InterstitialAd fb_int = null;
	public static StartAppAd startAppAd;
	public static StartAppNativeAd startAppNativeAd;
	public static NativeAdDetails nativeAd = null;

	/**
	 * Application context captured by Init_ADS; Init_Banners, the banner helpers and write/read
	 * all dereference it, so Init_ADS must run first.
	 */
	public static Context appCon = null;
	/**
	 * Must be assigned by the caller before Init_ADS or Init_Banners; the interstitial SDKs are
	 * created with it, and banners are added to its R.id.ads view.
	 */
	public static Activity appActivity = null;
	public static com.facebook.ads.AdView FB_adView = null;
	/**
	 * Key of the network show_next_Int tries next, in the order chartboost, admob, facebook,
	 * mobilecore, startapp, inhouse; an empty or unknown key restarts at admob.
	 */
	public static String nextIntAd = "";
	private static AlertDialog int_warning;
	
	
		
	/*
	 * Shows the next ready interstitial, rotating through the ad networks
	 */
	public static void show_next_Int(final String loc) {
		// Concatenating with "" turns a null loc into "null", which sets nextIntAd to a key no
		// branch matches, so the run falls to the final else and restarts with admob. An empty loc
		// keeps the current rotation position.
		if(!(""+loc).equals("")) nextIntAd = loc;

		// Every SDK call in the rotation runs on the main thread, and each fallback call to
		// show_next_Int("") posts a fresh pass instead of recursing on the stack.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				Log.d("UI thread", "I am the UI thread");
                Log.e("nextIntAd_ulaz:", nextIntAd);
                if((""+nextIntAd).equalsIgnoreCase("")) nextIntAd="admob";
                if(!interstitial_showing){
                    // The check is itself posted, so it runs after this pass; the test below sees
                    // interstitial_ready as left by load callbacks or an earlier check.
                    ad_cfama.check_any_interstitial();
                    if (interstitial_ready) {//Imamo int
                        Log.e("nextIntAd:", nextIntAd);
                        boolean f_changed = false;
                        if (nextIntAd.equalsIgnoreCase("chartboost")) {
                            // Each branch advances nextIntAd before trying its network, so a
                            // failed attempt and a successful one both move the rotation on by
                            // one.
                            nextIntAd = "admob";
                            if (Chartboost.hasInterstitial("Start")) {
                                Log.e("Chartboost", "interstitial_showing");
                                interstitial_showing = true;
                                Chartboost.showInterstitial("Start");
                            } else {
                                show_next_Int("");
                            }
                        }
                        else if (nextIntAd.equalsIgnoreCase("admob")) {
                            nextIntAd = "facebook";
                            // When the AdMob interstitial is not loaded, a reload is requested and
                            // the pass moves on to facebook rather than waiting for it.
                            if (adMob_int.isLoaded()) {
                                Log.e("admob", "interstitial_showing");
                                interstitial_showing = true;
                                adMob_int.show();
                            } else {
                                adMob_int.loadAd(new AdRequest.Builder().build());
                                show_next_Int("");
                            }
                        }
                        else if (nextIntAd.equalsIgnoreCase("facebook")) {
                            nextIntAd = "mobilecore";
                            if (fb_int.isAdLoaded()) {
                                Log.e("facebook", "interstitial_showing");
                                interstitial_showing = true;
                                // show is posted as a separate message, so it runs after this pass
                                // finishes.
                                Handler h = new Handler(Looper.getMainLooper());
                                h.post(new Runnable() {
                                    public void run() {
                                        Log.d("UI thread", "I am the UI thread");
                                        fb_int.show();
                                    }
                                });
                            } else {
                                fb_int.loadAd();
                                show_next_Int("");
                            }
                        }
                        else  {
                            // mobilecore and startapp are plain ifs, not else-ifs. After
                            // mobilecore displays and sets nextIntAd to startapp, the pass ends, so
                            // startapp waits for the next call.
                            if (nextIntAd.equalsIgnoreCase("mobilecore")) {
                                nextIntAd = "startapp";
                                f_changed = true;
                                // When Heyzap has nothing available, a fetch is requested and the
                                // rotation moves on to startapp in a new pass.
                                if(!com.heyzap.sdk.ads.InterstitialAd.isAvailable()){
                                    com.heyzap.sdk.ads.InterstitialAd.fetch();
                                    show_next_Int("");
                                    return;
                                }

                                com.heyzap.sdk.ads.InterstitialAd.display(ad_cfama.appActivity);
                                return;


                            }
                            if (nextIntAd.equalsIgnoreCase("startapp")) {
                                // inhouse matches no branch, so the pass after startapp restarts
                                // the rotation at admob.
                                nextIntAd = "inhouse";

                                if (startAppAd.isReady()) {
                                    Log.e("startapp", "interstitial_showing");
                                    interstitial_showing = true;
                                    Handler h = new Handler(Looper.getMainLooper());
                                    h.post(new Runnable() {
                                        public void run() {
                                            Log.d("startapp UI thread", "I am the UI thread");
                                            startAppAd.showAd(new AdDisplayListener() {
                                                @Override
                                                public void adHidden(Ad ad) {
                                                    // This and adNotDisplayed clear the showing flag.
                                                    // Without them, every later show_next_Int call
                                                    // would be ignored.
                                                    interstitial_showing = false;
                                                }
                                                @Override
                                                public void adDisplayed(Ad ad) {
                                                }
                                                @Override
                                                public void adNotDisplayed(Ad ad) {
                                                    interstitial_showing = false;
                                                }
                                                @Override
                                                public void adClicked(Ad ad) {
                                                }
                                            });
                                        }
                                    });

                                    // loadAd runs on this pass, before the posted showAd message
                                    // executes, to request the following ad.
                                    startAppAd.loadAd();
                                } else {
                                    startAppAd.loadAd();
                                    show_next_Int("");
                                }
                            }
                            else
                            if (!f_changed) show_next_Int("admob");
                        }
                    }


                }
			}
		});
		
	}
	
	private void interstitial_warning(){
	}
	
	/*
	 * Check that any ADS is ready
	 */
	public static void check_any_interstitial()
	{
		// Posted to the main thread: the flag is cleared and then set again if any of the five
		// networks has an ad, so it reflects their state at the time this message runs.
		Handler handlerMB = new Handler(Looper.getMainLooper());
		handlerMB.post(new Runnable() {
		public void run() {
			Log.d("startapp UI thread", "I am the UI thread");
			ad_cfama.interstitial_ready = false;
			if(Chartboost.hasInterstitial("Start")) interstitial_ready = true;
			if(ad_cfama.adMob_int.isLoaded()) interstitial_ready = true;
			if(ad_cfama.fb_int.isAdLoaded()) interstitial_ready = true;
			if(com.heyzap.sdk.ads.InterstitialAd.isAvailable()) interstitial_ready = true;
			else com.heyzap.sdk.ads.InterstitialAd.fetch();
			if(ad_cfama.startAppAd.isReady()) interstitial_ready = true;

			}
		});
	}
		

	/*
	 * ADS Create
	 */
	public static void Init_Banners() {
		// The previous AdMob banner is destroyed before a new one replaces it in the static field.
		if (mAdView != null) {
			mAdView.destroy();
			mAdView = null;
		}

		// Requires Init_ADS to have set appCon and the caller to have set appActivity, whose
		// layout must contain an R.id.ads LinearLayout.
		mAdView = new com.google.android.gms.ads.AdView(appCon);
		mAdView.setAdUnitId(appCon.getResources().getString(R.string.IDBANNER));
		mAdView.setAdSize(AdSize.SMART_BANNER);

		// Both banners share the container, and these listeners toggle visibility so that the
		// banner that loaded most recently is shown and the other is GONE.
		mAdView.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mAdView.setVisibility(View.VISIBLE);
				if (FB_adView != null) FB_adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				mAdView.setVisibility(View.GONE);
				// On failure the Facebook banner is reloaded 30 seconds later.
				osvezi_FbBanner();
			}



			@Override
			public void onAdLeftApplication() {
			}
		});

		LinearLayout layout = appActivity
				.findViewById(R.id.ads);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		// No loadAd is called on the AdMob banner here; it loads only from the Facebook banner's
		// onError callback.
		prikazi_FB_BAnner();
	}

	/*
	 * FB Banners 
	 */


	public static void prikazi_FB_BAnner(){
		if(FB_adView != null){
			FB_adView.destroy();
			FB_adView = null;
		}
		LinearLayout adViewContainer = appActivity.findViewById(R.id.ads);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		boolean isTablet = appCon.getResources().getBoolean(R.bool.is_tablet);
		// Tablets, per the is_tablet resource, get the 90 dp Facebook banner; other devices get
		// the 50 dp one.
		FB_adView = new com.facebook.ads.AdView(appCon, appCon.getResources().getString(R.string.BANNER_FB), isTablet?com.facebook.ads.AdSize.BANNER_HEIGHT_90:com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		adViewContainer.addView(FB_adView, params);

		FB_adView.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
				// Ad error callback
				mAdView.setVisibility(View.GONE);
				// A Facebook banner failure hands the slot to AdMob by requesting an AdMob banner.
				mAdView.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {
				// Ad loaded callback
				Log.e("prikazi_FB_BAnner", "onError");
				FB_adView.setVisibility(View.VISIBLE);
				mAdView.setVisibility(View.GONE);
			}

			@Override
			public void onAdClicked(com.facebook.ads.Ad ad) {
				// Ad clicked callback
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
				// Ad impression logged callback
			}
		});

		FB_adView.loadAd();
	}

	public static void osvezi_FbBanner(){
		// new Handler() binds to the calling thread's looper; FB_adView is read when the delayed
		// run fires, so it reloads whichever Facebook banner is current at that moment.
		Handler handlerMB = new Handler();
		handlerMB.postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.e("facebook banner", "60 sec refresh");
				FB_adView.loadAd();
			}
		}, 30 * 1000);
	}



	public static void Init_ADS(Context c){
		// The application context, not the activity, is kept in the static field; the SDK objects
		// below still take appActivity, which must already be set.
		appCon = c.getApplicationContext();
		counter_playing = false;
		
		FlurryAgent.init(appCon, appCon.getResources().getString(R.string.Analytics));



		// Each interstitial begins loading at once, and its onAdLoaded sets interstitial_ready so
		// that show_next_Int can proceed.
		adMob_int = new InterstitialAd(appActivity);
		adMob_int.setAdUnitId(appCon.getResources().getString(R.string.InterstitialNumber));
		adMob_int.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial_ready = true;
				Log.e("admob", "AdMobInt_START -> interstitial_ready");
				// Code to be executed when an ad finishes loading.
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.e("admob", "AdMobInt_START -> FailedToLoad" + errorCode);
				// Code to be executed when an ad request fails.
			}

			@Override
			public void onAdLeftApplication() {
				Log.e("admob", "AdMobInt_START -> Clicked");
				// Code to be executed when the user has left the app.
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when when the interstitial ad is closed.
				interstitial_showing = false;
				Log.e("admob", "AdMobInt_START -> Closed");
				// Closing clears the show gate and starts loading the next AdMob interstitial, so
				// the next admob turn in the rotation can use it.
				adMob_int.loadAd(new AdRequest.Builder().build());
			}
		});
		adMob_int.loadAd(new AdRequest.Builder().build());
		
		fb_int = new com.facebook.ads.InterstitialAd(appActivity, appCon.getResources().getString(R.string.IDINTERSTITIAL_FB));
		fb_int.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(com.facebook.ads.Ad ad, AdError error) {
				// Interstitial ad failed to load
				Log.e("facebook", "-> interstitial AdError");
			}
			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
				interstitial_ready = true;
				Log.e("facebook", "-> interstitial_ready");
			}
			@Override
			public void onAdClicked(com.facebook.ads.Ad ad) {
				// Ad clicked callback
			}
			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
				// Ad impression logged callback
			}
			@Override
			public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

			}
			@Override
			public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
				// Interstitial dismissed callback
				interstitial_showing = false;
				Log.e("facebook", "-> interstitial Dismissed");
			}
		});
		fb_int.loadAd();


		Chartboost.startWithAppId(appActivity, appCon.getResources().getString(R.string.appId), appCon.getResources().getString(R.string.appSignature));
		// The delegate is set before cacheInterstitial so that didCacheInterstitial can report the
		// cached ad; "Start" is the one location every Chartboost check in this class uses.
		Chartboost.setDelegate(delegate);
		Chartboost.onCreate(appActivity);
		Chartboost.onStart(appActivity );
		Chartboost.cacheInterstitial("Start");

		HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", appActivity);

		
		StartAppSDK.init(appActivity, appCon.getResources().getString(R.string.StartApp_DEVELOPER_ID), appCon.getResources().getString(R.string.StartApp_APP_ID), false);
		
		// The StartApp ad is created without a load; show_next_Int loads it on its first startapp
		// turn.
		startAppAd = new StartAppAd(appActivity);
	}
	
	
	/*
	 * Save/Read 
	 */
	public static void write(String content, String fileName) {

		// MODE_PRIVATE replaces any existing file, and getBytes uses the platform default charset.
		// Failures are printed and swallowed, so callers cannot tell whether the write happened.
		try (FileOutputStream fos = appCon
					.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			fos.write(content.getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static String read(String fileName) {

		String content = "";
		try (FileInputStream fis = appCon.openFileInput(fileName)) {
			// available() sizes the buffer to the file's remaining bytes; for example, a 5-byte
			// file gives a 5-byte buffer, the first read fills it and the next returns -1. An
			// empty file yields "" directly.
			byte[] input = new byte[fis.available()];
			// an empty buffer would make read() return 0 forever
			while (input.length > 0 && fis.read(input) != -1) {
			}
			content += new String(input);

		} catch (FileNotFoundException e) {
			// A missing file or a read error returns "" after printing the stack trace.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return content;
	}


	
	
	/**
	 * Every callback ignores locations other than "Start".
	 */
	public static ChartboostDelegate delegate = new ChartboostDelegate() {
		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
			if (location.equals("Start")){
				Log.e("Chartboost", "Chartboost -> FailedToLoad");
			}
		}
		
		@Override
		public void didCacheInterstitial(String location) {
			if (location.equals("Start")){
				interstitial_ready = true;
				Log.e("Chartboost", "Chartboost -> interstitial_ready");
			}
		}
		
		@Override
		public void didDisplayInterstitial(String location) {
			if (location.equals("Start")) CB_interstitial_showing = true;
		}
		
		@Override
		public void didClickInterstitial(String location) {
			// A click clears both flags just as didCloseInterstitial does, so a click-through also
			// lets show_next_Int show ads again.
			if (location.equals("Start")) {
				interstitial_showing = false;
				CB_interstitial_showing = false;
			}
		}
		
		@Override
		public void didCloseInterstitial(String location) {
			super.didCloseInterstitial(location);
			if (location.equals("Start")){
				interstitial_showing = false;
				CB_interstitial_showing = false;
				Log.e("Chartboost", "Chartboost -> interstitial Closed");
			}
		}
	};
		
}
