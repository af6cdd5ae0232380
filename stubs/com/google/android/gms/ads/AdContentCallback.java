// Stand-in for the ads SDK's full-screen content callback: callers override what they need.
package com.google.android.gms.ads;

public abstract class AdContentCallback {

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
