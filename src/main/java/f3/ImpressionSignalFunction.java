/*
 * Function bound to one SignalsBridge. Given a list, it passes three things to tq1.Y: what the
 * bridge's r4 returns for the publisher-custom-rendered impression signals name, an
 * ImpressionSignalCollector over the bridge and that list, and the bridge's y.
 */
package f3;

import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.tq1;

import java.util.ArrayList;

public final class ImpressionSignalFunction implements gq1 {
    public final SignalsBridge owner;

    @Override // com.google.android.gms.internal.ads.gq1
    public final p4.b_2 g(Object input) {
        // The input must be an ArrayList, and it goes to the collector as is.
        ArrayList arrayList = (ArrayList) input;
        SignalsBridge signalsBridge = this.owner;
        return tq1.Y(signalsBridge.r4("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionSignalCollector(signalsBridge, arrayList), signalsBridge.y);
    }

    public ImpressionSignalFunction(SignalsBridge signalsBridge) {
        this.owner = signalsBridge;
    }
}
