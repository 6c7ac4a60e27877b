package module.base;

import android.app.Activity;

/**
 * The app's base activity, which its screens extend.
 */
public class ActivityBase extends Activity {
}
