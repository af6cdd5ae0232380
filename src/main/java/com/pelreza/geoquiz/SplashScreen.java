/*
 * Replaces its own intent with one for MainActivity, starts it and finishes, so Back never returns
 * here.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SplashScreen extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setIntent(new Intent(this, MainActivity.class));
        startActivity(getIntent());
        finish();
    }
}
