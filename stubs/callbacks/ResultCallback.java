// Stand-in for the ads SDK's initialization callback.
package callbacks;

public interface ResultCallback {

    void onResult(CallbackResult result);
}
