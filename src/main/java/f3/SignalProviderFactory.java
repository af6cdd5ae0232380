/*
 * Factory whose b builds one of seven results, chosen by a selector, from up to three injected
 * slots. The two-argument constructor always sets selector 6 and puts w0_2.H in contextProvider;
 * the four-argument one takes the selector and all three slots directly. No result is cached: each
 * call goes back to the providers, and cases 0, 1 and 6 also read the shared executor f30.a. The
 * concrete type each slot must hold depends on the selector, and the casts in b fail on a
 * mismatch.
 */
package f3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.a92;
import com.google.android.gms.internal.ads.ag0;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.be1;
import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.fa1;
import com.google.android.gms.internal.ads.h61;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.md0;
import com.google.android.gms.internal.ads.o11;
import com.google.android.gms.internal.ads.or0;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.r80;
import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.v80;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.xd1;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.zd1;
import com.google.android.gms.internal.ads.zp0;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SignalProviderFactory implements a92 {

    public final int selector;
    public final j92 provider;
    public final j92 contextProvider;
    public final Object primary;

    /**
     * Fixes selector 6, so b always takes the default branch for objects built here.
     */
    public SignalProviderFactory(fa1 primary, j92 provider) {
        v80 defaultProvider = w0_2.H;
        this.selector = 6;
        this.primary = primary;
        this.provider = provider;
        this.contextProvider = defaultProvider;
    }

    /**
     * primary is declared Object but receives a j92 here, which cases 0 to 5 cast back before use.
     */
    public SignalProviderFactory(j92 provider, j92 contextProvider, j92 primary, int selector) {
        this.selector = selector;
        this.provider = provider;
        this.contextProvider = contextProvider;
        this.primary = primary;
    }

    @Override // com.google.android.gms.internal.ads.a92
    public final Object b() {
        int selector = this.selector;
        j92 contextProvider = this.contextProvider;
        Object primary = this.primary;
        j92 provider = this.provider;

        switch (selector) {
            case 0:
                // The provider must yield a be1, which is used through its xd1 type.
                xd1 taskGraph = (be1) provider.b();
                // Here the slot itself is cast to SignalBuilder rather than asked for a value, so
                // this branch needs a SignalBuilder in contextProvider.
                SignalBuilder signalBuilder = (SignalBuilder) contextProvider;

                signalBuilder.getClass();
                d30 callbackExecutor = f30.a;
                com.google.android.gms.internal.ads.l0_2.f(callbackExecutor);
                // signalBuilder.b must be a vt0. Each call builds a new SignalCallback pairing
                // f30.a with the query it returns.
                ut0 query = ((vt0) signalBuilder.b).b();
                SignalCallback callback = new SignalCallback(callbackExecutor, query);
                qf0 signalRequest = ((rf0) ((j92) primary)).b();
                zd1 taskType = zd1.GENERATE_SIGNALS;

                // Builds a GENERATE_SIGNALS task from the request's b() and attaches the callback
                // with d. It then applies a limit from flag kk.J4, read as an Integer count of
                // seconds, before a() yields the result; for example, a flag value of 5 gives e(5,
                // TimeUnit.SECONDS).
                wd1 action = taskGraph.b(signalRequest.b(), taskType).d(callback);
                ak timeoutFlag = kk.J4;
                return action.e(((Integer) x2.r_2.d.c.a(timeoutFlag)).intValue(), TimeUnit.SECONDS).a();

            case 1:
                cc0 handler = (cc0) provider.b();
                d30 listenerExecutor = f30.a;

                com.google.android.gms.internal.ads.l0_2.f(listenerExecutor);
                JSONObject configJson = (JSONObject) ((j92) primary).b();
                // A null config JSON gives an empty set, so no dk0 is produced. Any non-null JSON,
                // even an empty object, gives exactly one dk0 pairing the handler with f30.a. Both
                // sets come from Collections and are immutable.
                Set singleton = configJson == null ? Collections.emptySet() : Collections.singleton(new dk0(handler, listenerExecutor));

                com.google.android.gms.internal.ads.l0_2.f(singleton);
                return singleton;

            case 2:
                // This case reads contextProvider as an r80 and primary as an ag0 through a()
                // rather than b().
                Context context = (Context) provider.b();
                y20 clientInfo = ((r80) contextProvider).a();
                yb1 adConfig = ((ag0) ((j92) primary)).a();
                return new lf0(context, clientInfo, adConfig);

            case 3:
                // All three slots are read through b(): a Context, an md0 and an Executor, in that
                // order.
                Context context2 = (Context) provider.b();
                md0 extraParams = (md0) contextProvider.b();
                Executor executor = (Executor) ((j92) primary).b();
                return new ez0(context2, extraParams, executor);

            case 4:
                Context context3 = (Context) provider.b();
                Executor executor2 = (Executor) contextProvider.b();
                zp0 settingsSource = (zp0) ((j92) primary).b();
                return new o11(context3, executor2, settingsSource);

            case 5:
                // The provider slot is cast to pt0 directly, contextProvider must yield a
                // PackageInfo, and primary must be an e80 that supplies the Context.
                ApplicationInfo info = ((pt0) provider).b();
                PackageInfo packageInfo = (PackageInfo) contextProvider.b();
                Context context4 = ((e80) ((j92) primary)).a();
                return new h61(info, packageInfo, context4);

            default:
                // The default case reads only the provider slot, which must yield an or0. The set
                // from fa1.t goes to l0_2.f before it is returned.
                or0 eventSource = (or0) provider.b();
                d30 defaultExecutor = f30.a;
                com.google.android.gms.internal.ads.l0_2.f(defaultExecutor);
                Set set = fa1.t(eventSource, defaultExecutor);
                com.google.android.gms.internal.ads.l0_2.f(set);
                return set;
        }
    }
}
