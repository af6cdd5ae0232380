/*
 * Function whose behaviour a selector fixes at construction. Selector 0 wraps the input stream in
 * a JsonStringHolder backed by a JsonReader, sets the holder's b to the JSON text of the my
 * owner's Bundle, and returns tq1.W of the holder. Any other selector treats the input as a
 * Throwable, passes it to the rq1 owner's n, and returns tq1.W(null).
 */
package f3;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.rq1;
import com.google.android.gms.internal.ads.tq1;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonResponseReader implements gq1 {
    public final int selector;
    public final Object owner;

    @Override // com.google.android.gms.internal.ads.gq1
    public final p4.b_2 g(Object input) throws IOException {
        int selector = this.selector;
        Object owner = this.owner;
        switch (selector) {
            case 0:
                // InputStreamReader uses the platform default charset here, and only the reader is
                // built; the stream is not consumed at this point.
                JsonStringHolder jsonStringHolder = new JsonStringHolder(new JsonReader(new InputStreamReader((InputStream) input)));
                Bundle bundle = ((my) owner).s;
                try {
                    jsonStringHolder.b = x2.p_2.f.a.g(bundle).toString();
                } catch (JSONException unused) {
                    jsonStringHolder.b = "{}";
                }
                return tq1.W(jsonStringHolder);
            // Reporting the error does not fail this step; the chain carries on with a null value.
            default:
                ((rq1) owner).n((Throwable) input);
                return tq1.W(null);
        }
    }

    public JsonResponseReader(Object obj, int selector) {
        this.selector = selector;
        this.owner = obj;
    }
}
