/*
 * Holds one mutable string; applying g to a qj0 target passes that string to the target's y.
 */
package f3;

import com.google.android.gms.internal.ads.qj0;
import com.google.android.gms.internal.ads.wi0;

public final class StringSetter implements wi0 {

    public String signal;

    @Override
    public final void g(Object target) {
        ((qj0) target).y(signal);
    }

    /**
     * This constructor leaves signal null until it is assigned.
     */
    public StringSetter() {
    }

    public StringSetter(String str) {
        this.signal = str;
    }
}
