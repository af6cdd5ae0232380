/*
 * Shows the about screen, filling the about_text string with the installed package's version name
 * and falling back to "1.00" if the package lookup fails; ads are initialised on every resume.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import ads.AdInitializer;

public class About extends Activity {
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);	
		
		// display the app version
		
		TextView tv_version = (TextView) findViewById(R.id.score_games);
		// The one-element array supplies the format argument that getString substitutes into the
		// about_text resource.
		Object[] values = new Object[1];
		String version = "1.00";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(this.getClass().getSimpleName(), "Name not found", e);
        }

        values[0] = version;
		tv_version.setText(getString(R.string.about_text, values));
	}
	
	@Override
    public final void onResume() {
		super.onResume();
		AdInitializer adInit = new AdInitializer(this);
		adInit.initialize();
	}
}
