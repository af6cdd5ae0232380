/*
 * Callable with two modes picked by a selector fixed at construction. Selector 0 returns what the
 * owning SignalsBridge's q4 gives for the bridge's u and four fields of a v10 request. Any other
 * selector builds an f1_2 from the g4_2 owner, the constant 2 and the string input, and returns it
 * inside a new n7_2.
 */
package f3;

import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.measurement.n7_2;

import i4.g4_2;

import java.util.concurrent.Callable;

import z2.f1_2;

public final class SignalCallable implements Callable {
    public final int selector;
    public final Object owner;
    public final Object input;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int selector = this.selector;
        Object input = this.input;
        Object owner = this.owner;
        switch (selector) {
            case 0:
                SignalsBridge signalsBridge = (SignalsBridge) owner;
                v10 request = (v10) input;
                return signalsBridge.q4(signalsBridge.u, request.s, request.t, request.u, request.v);
            default:
                g4_2 service = (g4_2) owner;
                String value = (String) input;
                return new n7_2(new f1_2(service, 2, value));
        }
    }

    /**
     * Arguments come as owner, selector, input, and the input's type must match what the chosen
     * branch casts it to.
     */
    public SignalCallable(Object obj, int selector, Object input) {
        this.selector = selector;
        this.owner = obj;
        this.input = input;
    }
}
