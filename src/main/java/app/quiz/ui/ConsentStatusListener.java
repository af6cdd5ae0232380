/*
 * Reacts to a consent information update by reading, under the consent object's lock, whether it
 * has finished initializing. Only when it has does it read the stored consent status from shared
 * preferences. The activity's consentInformation must be assigned first; if it is still null, the
 * call throws an uninitialized-property exception.
 */
package app.quiz.ui;

import com.pelreza.geoquiz.MainActivity;

import consent.ConsentInformation;
import common.ConsentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentStatusListener implements ConsentManager.ConsentCallback {

    public final MainActivity activity;

    public ConsentStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated() {
        final MainActivity mainActivity = this.activity;
        final ConsentInformation consentInformation;

        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        consentInformation = mainActivity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        final boolean initialized;
        synchronized (consentInformation.lock) {
            initialized = consentInformation.initialized;
        }
        if (initialized) {
            // A missing "consent_status" key yields 0.
            final int consentStatus = consentInformation.storage.preferences.getInt("consent_status", 0);
        }
    }
}
