/*
 * Mapping function with three modes picked by a selector; the types of the stored key and value
 * depend on the mode. Mode 0 adds the input string to a stored Uri as a nas parameter. Mode 1
 * calls M on the input ss with the stored String key and cq value, then returns that same ss. The
 * default mode merges a my request's Bundle into the input JSONObject.
 */
package f3;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.q20;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.wk1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalMapper implements wk1 {
    public final int selector;
    public final Object key;
    public final Object value;

    @Override // com.google.android.gms.internal.ads.wk1
    public final Object apply(Object input) {
        int selector = this.selector;
        Object value = this.value;
        switch (selector) {
            case 0:
                Uri uri = (Uri) value;
                String nas = (String) input;
                // For a null or empty nas the stored Uri itself comes back; otherwise x4 builds a
                // Uri carrying the value under the name nas.
                return !TextUtils.isEmpty(nas) ? SignalsBridge.x4(uri, "nas", nas) : uri;
            case 1:
                ss target = (ss) input;
                target.M((String) this.key, (cq) value);
                return target;
            default:
                my request = (my) value;
                JSONObject json = (JSONObject) input;
                Bundle bundle = request.s;
                // Without a Bundle the input JSON is returned as is, so mergeBundle never receives
                // null.
                return bundle == null ? json : SignalMapper.mergeBundle(json, bundle);
        }
    }

    /**
     * Converts the Bundle to JSON and passes both objects to q20.i, then returns json. If the
     * conversion throws, the untouched json is returned; if q20.i throws, the Bundle's JSON is
     * returned instead.
     */
    private static JSONObject mergeBundle(JSONObject json, Bundle bundle) {
        x2.p_2 util;
        JSONObject bundleJson;
        try {
            util = x2.p_2.f;
            bundleJson = util.a.g(bundle);
        } catch (JSONException unused) {
            return json;
        }
        try {
            // getClass() only checks util.a for null before the static q20.i call.
            util.a.getClass();
            q20.i(json, bundleJson);
        } catch (JSONException unused) {
            return bundleJson;
        }
        return json;
    }

    public SignalMapper(Object obj, int selector, Object value) {
        this.selector = selector;
        this.key = obj;
        this.value = value;
    }
}
