// Stand-in for the consent SDK's holder of the consent-update callback.
package common;

public final class ConsentManager {

    private ConsentManager() {
    }

    public interface ConsentCallback {

        void onConsentInfoUpdated();
    }
}
