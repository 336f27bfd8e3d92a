package com.uzmap.pkg;

import android.app.Activity;

/**
 * Stand-in for the hybrid app engine's launcher activity, which loads the app's pages. The engine
 * is not rebuilt here: this activity is empty.
 */
public class EntranceActivity extends Activity {
}
