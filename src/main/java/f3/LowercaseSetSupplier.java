/*
 * Each call to b builds a new mutable HashSet holding exactly one element, the holder's format
 * lowercased with Locale.ROOT.
 */
package f3;

import com.google.android.gms.internal.ads.a92;

import java.util.HashSet;
import java.util.Locale;

public final class LowercaseSetSupplier implements a92 {
    public final AdFormatHolder config;

    @Override // com.google.android.gms.internal.ads.a92
    public final Object b() {
        // getClass() makes a null config fail right away with NullPointerException.
        this.config.getClass();
        HashSet hashSet = new HashSet();
        Locale locale = Locale.ROOT;
        hashSet.add(this.config.format.toLowerCase(locale));
        return hashSet;
    }

    public LowercaseSetSupplier(AdFormatHolder adFormatHolder) {
        this.config = adFormatHolder;
    }
}
