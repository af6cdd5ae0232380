// Stand-in for the consent SDK's consent information: no server; an update request marks it
// initialized and calls back.
package consent;

import android.content.Context;

import common.ConsentManager;

public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean initialized;
    public final ConsentStorage storage;

    private ConsentInformation(Context context) {
        this.storage = new ConsentStorage(context);
    }

    /** Returns a new instance over the application's "consent" preferences. */
    public static ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        return new ConsentInformation(app != null ? app : context);
    }

    public void requestConsentInfoUpdate(ConsentManager.ConsentCallback callback) {
        synchronized (lock) {
            initialized = true;
        }
        callback.onConsentInfoUpdated();
    }
}
