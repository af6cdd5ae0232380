// Stand-in for the ads SDK's full-screen content callback: callers override what they need.
package androidx.datastore.preferences.protobuf;

public abstract class AdContentCallback {

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
