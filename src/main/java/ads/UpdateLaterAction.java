/*
 * Later-button handler for the update dialog that RemoteConfigListener shows: it hands an event
 * named UPDATE_LATER to the helper's analytics when firebaseAnalytics is set, and otherwise does
 * nothing. Unlike the update handler, it starts no activity.
 */
package ads;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLaterAction extends Lambda implements Function1 {
    public final RemoteConfigHelper helper;

    @Override
    public final Object invoke(Object obj) {

        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        FirebaseAnalytics firebaseAnalytics = this.helper.analytics.firebaseAnalytics;
        // A null firebaseAnalytics skips the event without raising an error.
        if (firebaseAnalytics != null) {
            l1_2 measurement = firebaseAnalytics.a;
            measurement.f(new h2_2(measurement, null, "UPDATE_LATER", null, false));
        }
        return Unit.INSTANCE;
    }

    public UpdateLaterAction(RemoteConfigHelper helper) {
        super(1);
        this.helper = helper;
    }
}
