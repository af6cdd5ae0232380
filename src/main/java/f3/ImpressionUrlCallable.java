/*
 * Callable with two behaviours, chosen by a selector fixed at construction; the meaning of its
 * three untyped slots depends on that selector. With selector 0 it takes a SignalsBridge, a list
 * of Uris and a wrapped view, reads view signals for the view, and returns the Uris with an ms
 * parameter added where w4 accepts them. Any other selector treats the slots as an lz0 loader, a
 * ub1 response and an nb1 config, builds a request and a task from them, and returns the qd0 read
 * through loader.a.b(...).e.b().
 */
package f3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.kz0;
import com.google.android.gms.internal.ads.lz0;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.yb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import q3.t0_2;

public final class ImpressionUrlCallable implements Callable {
    public final int selector;
    public final Object owner;
    public final Object input;
    public final Object extra;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int selector = this.selector;
        Object extra = this.extra;
        Object input = this.input;
        Object owner = this.owner;
        switch (selector) {
            case 0:
                x3.a_2 wrappedView = (x3.a_2) extra;
                List list = (List) input;
                SignalsBridge signalsBridge = (SignalsBridge) owner;
                kc signalGatherer = signalsBridge.v;
                Context context = signalsBridge.u;
                // Unwraps the x3.a_2 into a View through x3.b_2.e0; the cast fails if the wrapped
                // object is not a View.
                View view = (View) x3.b_2.e0(wrappedView);
                String viewSignals = signalGatherer.b.c(context, view, null);
                // TextUtils.isEmpty is true for both null and zero-length results, so either one
                // aborts the call before any Uri is processed.
                if (TextUtils.isEmpty(viewSignals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // A Uri that w4 rejects for the bridge's T and U is kept unchanged, not
                    // dropped. The output therefore has as many entries as the input, in the same
                    // order.
                    if (SignalsBridge.w4(uri, signalsBridge.T, signalsBridge.U)) {
                        uri = SignalsBridge.x4(uri, "ms", viewSignals);
                    } else {
                        u20.g("Not a Google URL: ".concat(String.valueOf(uri)));
                    }
                    arrayList.add(uri);
                }
                // Since no Uri is dropped, the result can only be empty when the input list was,
                // and in that case this exception is thrown.
                if (!arrayList.isEmpty()) {
                    return arrayList;
                }
                throw new Exception("Empty impression URLs result.");
            default:
                nb1 responseConfig = (nb1) extra;
                ub1 response = (ub1) input;
                lz0 loader = (lz0) owner;
                m2.d0_2 loadRequest = new m2.d0_2(response, responseConfig, null);
                t0_2 task = new t0_2(((yb1) response.a.t).a(), 7, new kz0(loader, response, responseConfig, 0));
                qd0 result = (qd0) loader.a.b(loadRequest, task).e.b();
                com.google.android.gms.internal.ads.l0_2.f(result);
                return result;
        }
    }

    /**
     * Arguments come as owner, input, extra, selector. Their types must match the branch the
     * selector picks, because call casts them without checks.
     */
    public ImpressionUrlCallable(Object obj, Object input, Object extra, int selector) {
        this.selector = selector;
        this.owner = obj;
        this.input = input;
        this.extra = extra;
    }
}
