/*
 * Supplier with three behaviours picked by a selector. Selector 0 lowercases an AdFormatHolder's
 * format, 1 returns j.u_2.f(), and any other value returns v3.e_2.a.
 */
package f3;

import com.google.android.gms.internal.ads.a92;

import java.util.Locale;

public final class LazySupplier implements a92 {
    public final int selector;
    public final Object source;

    @Override // com.google.android.gms.internal.ads.a92
    public final Object b() {
        int selector = this.selector;
        Object source = this.source;
        switch (selector) {
            case 0:
                // With Locale.ROOT the result does not depend on the device locale, so
                // "INTERSTITIAL" always becomes "interstitial", even under a Turkish locale.
                Locale locale = Locale.ROOT;
                String lowerCase = ((AdFormatHolder) source).format.toLowerCase(locale);
                com.google.android.gms.internal.ads.l0_2.f(lowerCase);
                return lowerCase;
            case 1:
                return j.u_2.f();
            default:
                return v3.e_2.a;
        }
    }

    public LazySupplier(Object obj, int selector) {
        this.selector = selector;
        this.source = obj;
    }
}
