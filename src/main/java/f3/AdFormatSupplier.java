/*
 * Maps the format string held by an AdFormatHolder to a ph constant on each call to b. The string
 * switch first turns the format into an index from 0 to 3, and the if chain then picks the
 * constant for that index. Any format string other than the four listed gets -1 and so
 * AD_INITIATER_UNSPECIFIED.
 */
package f3;

import com.google.android.gms.internal.ads.a92;
import com.google.android.gms.internal.ads.ph;

public final class AdFormatSupplier implements a92 {
    public final AdFormatHolder config;

    @Override // com.google.android.gms.internal.ads.a92
    public final Object b() {
        String format = this.config.format;
        int index;
        // Matching is exact and case-sensitive, so "native" yields -1. A null format makes the
        // string switch throw NullPointerException.
        switch (format) {
            case "NATIVE":
                index = 2;
                break;
            case "INTERSTITIAL":
                index = 1;
                break;
            case "REWARDED":
                index = 3;
                break;
            case "BANNER":
                index = 0;
                break;
            default:
                index = -1;
                break;
        }
        if (index == 0) {
            return ph.BANNER;
        }
        if (index == 1) {
            return ph.INTERSTITIAL;
        }
        if (index == 2) {
            return ph.AD_LOADER;
        }
        if (index == 3) {
            return ph.REWARD_BASED_VIDEO_AD;
        }
        return ph.AD_INITIATER_UNSPECIFIED;
    }

    public AdFormatSupplier(AdFormatHolder adFormatHolder) {
        this.config = adFormatHolder;
    }
}
