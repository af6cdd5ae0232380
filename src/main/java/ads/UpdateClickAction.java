/*
 * Yes-button handler for the update dialog that RemoteConfigListener shows when latest_app_version
 * is greater than the installed version code. The helper captured at construction supplies both
 * the analytics object and the context used to start the store activity.
 */
package ads;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Update-button handler. It logs UPDATE_CLICK when analytics is available, then opens the store
 * listing for com.pelreza.geoquiz.
 */
public final class UpdateClickAction extends Lambda implements Function1 {
    public final RemoteConfigHelper helper;

    @Override
    public final Object invoke(Object obj) {

        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        RemoteConfigHelper helper = this.helper;
        FirebaseAnalytics firebaseAnalytics = helper.analytics.firebaseAnalytics;
        // The event is skipped when firebaseAnalytics is null, but the store listing still opens.
        if (firebaseAnalytics != null) {
            l1_2 measurement = firebaseAnalytics.a;
            measurement.f(new h2_2(measurement, null, "UPDATE_CLICK", null, false));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package id is fixed here rather than read from the context, so the link always
        // targets this one listing.
        intent.setData(Uri.parse("market://details?id=com.pelreza.geoquiz"));
        helper.context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public UpdateClickAction(RemoteConfigHelper helper) {
        super(1);
        this.helper = helper;
    }
}
