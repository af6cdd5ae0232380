/*
 * Step function with six behaviours picked by a selector; each turns one input into a p4.b_2.
 * Selector 0 maps the result of the bridge's r4 for the click-signals name over the input Uri
 * using SignalMapper mode 0, and 1 hands a my request to an nu0. Selector 2 wraps an input stream
 * in a ub1, 3 sends a px request through an fv0 service with layered error handling, and 4
 * assembles signal sources and runs them through a g71 starting from an empty JSONObject. Any
 * other value returns the stored delegate. The delegate's type must match the selector.
 */
package f3;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.a61;
import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.a91;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.b90;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.c81;
import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.d71;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.e90;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.f81;
import com.google.android.gms.internal.ads.fv0;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.g61;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.g81;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.j92;
import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.l81;
import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.m81;
import com.google.android.gms.internal.ads.my;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.o81;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qu0;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.sp1;
import com.google.android.gms.internal.ads.tq1;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.uq1;
import com.google.android.gms.internal.ads.w71;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.y10;
import com.google.android.gms.internal.ads.z71;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import z2.k1_2;

public final class SignalRequestFunction implements gq1 {
    public final int selector;
    public final Object delegate;

    @Override // com.google.android.gms.internal.ads.gq1
    public final p4.b_2 g(Object input) throws y01 {
        int selector = this.selector;
        Object delegate = this.delegate;
        switch (selector) {
            case 0:
                Uri uri = (Uri) input;
                SignalsBridge signalsBridge = (SignalsBridge) delegate;
                // SignalMapper mode 0 keeps this Uri unchanged unless the string it receives is
                // non-empty, in which case x4 adds it as nas.
                return tq1.Y(signalsBridge.r4("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new SignalMapper(signalsBridge, 0, uri), signalsBridge.y);
            case 1:
                // The work is done entirely by nu0.a, and the input must be a my.
                return ((nu0) delegate).a((my) input);
            case 2:
                xt0 parser = (xt0) delegate;
                InputStream stream = (InputStream) input;
                // The m81 is built from the parser's c_4 and the constant 18. The reader over the
                // stream uses the default charset, and the ub1 pairs the two.
                m81 mapper = new m81(parser.c_4, 18);
                g2.j_2 jsonReader = g2.j_2.a(new InputStreamReader(stream));
                return tq1.W(new ub1(mapper, jsonReader));
            case 3:
                fv0 signalService = (fv0) delegate;
                px signalRequest = (px) input;
                signalService.getClass();
                k1_2 utilities = w2.r_2.A.c;
                sp1 future;
                // When k1_2.b holds for the request's t, the service call is skipped and the
                // future starts as a uq1 holding a qu0. That is the same exception type the outer
                // tq1.V is given together with dv0.a.
                if (k1_2.b(signalRequest.t)) {
                    future = new uq1(new qu0("Ads signal service force local"));
                } else {
                    // Otherwise an x2.k1_2 in mode 8 runs through tq1.X on signalService.a, and
                    // tq1.V pairs ExecutionException with cv0.a on signalService.b.
                    future = tq1.V(tq1.X(new x2.k1_2(signalService, signalRequest, 8, 0), signalService.a), ExecutionException.class, cv0.a, signalService.b);
                }
                // Both paths get the same wrapping, in this order, all on signalService.b: oq1.q,
                // then tq1.V with qu0.class and dv0.a, then tq1.Z with ev0.a.
                return tq1.Z(tq1.V(oq1.q(future), qu0.class, dv0.a, signalService.b), ev0.a, signalService.b);
            case 4:
                // The Void input carries nothing; every value below comes from the b90 graph and
                // its e90 component.
                Void ignored = (Void) input;
                b90 graph = (b90) delegate;
                e90 component = graph.b;
                Context context = (Context) component.b.a;
                com.google.android.gms.internal.ads.l0_2.f(context);
                d30 executor = f30.a;
                com.google.android.gms.internal.ads.l0_2.f(executor);
                z71 params = graph.a_5;
                com.google.android.gms.internal.ads.l0_2.f(((px) params.t).t);
                a61 signalSource1 = new a61();
                j92 schedulerProvider = component.k;
                // The a61 source is wrapped in a g61 with 0L as its long argument. Every scheduler
                // here is a separate schedulerProvider.b() call.
                g61 signalSource1WithTimeouts = new g61(signalSource1, 0L, (ScheduledExecutorService) schedulerProvider.b());
                ScheduledExecutorService mutableScheduler = (ScheduledExecutorService) schedulerProvider.b();
                b80 contextProvider = component.b;
                com.google.android.gms.internal.ads.l0_2.f((Context) contextProvider.a);
                o81 mutableSource = new o81(mutableScheduler);
                ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) schedulerProvider.b();
                bk timeoutFlag = kk.B3;
                // Only the o81 wrapper gets a non-zero long, read from flag kk.B3; a flag value of
                // 250, for example, gives new g61(mutableSource, 250, timeoutScheduler). The Long
                // is unboxed, so a null value would throw NullPointerException.
                long timeout = (Long) x2.r_2.d.c.a(timeoutFlag);
                g61 signalSourceMutable = new g61(mutableSource, timeout, timeoutScheduler);
                y10 holder = new y10();
                Context context2 = (Context) contextProvider.a;
                com.google.android.gms.internal.ads.l0_2.f(context2);
                ScheduledExecutorService sourceScheduler = (ScheduledExecutorService) schedulerProvider.b();
                px adRequest = (px) params.t;
                // The s71 source takes params.s plus the A and z fields of params.t read as a px,
                // and the same px supplies the t, y and v values used below.
                g61 signalSource2WithTimeouts = new g61(new s71(holder, context2, sourceScheduler, executor, params.s, adRequest.A, adRequest.z), 0L, (ScheduledExecutorService) schedulerProvider.b());
                g61 signalSource3WithTimeouts = new g61(new a91(executor), 0L, (ScheduledExecutorService) schedulerProvider.b());
                com.google.android.gms.internal.ads.l0_2.f((Context) contextProvider.a);
                com.google.android.gms.internal.ads.l0_2.f(adRequest.t);
                a81 signalSource4 = new a81(executor);
                // The array is filled in a fixed order, from index 0 to 5, and ln1.D receives it
                // after the five single sources.
                d71[] sources = new d71[6];
                com.google.android.gms.internal.ads.l0_2.f((Context) contextProvider.a);
                sources[0] = new g81(executor);
                // The request's y list feeds l81 and its v string feeds w71.
                List requestList = adRequest.y;
                com.google.android.gms.internal.ads.l0_2.f(requestList);
                sources[1] = new l81(executor, requestList);
                String requestValue = adRequest.v;
                com.google.android.gms.internal.ads.l0_2.f(requestValue);
                sources[2] = new w71(executor, requestValue);
                com.google.android.gms.internal.ads.l0_2.f((Context) contextProvider.a);
                j92 clientProvider = component.a0;
                // f81 and c81 each get their own clientProvider.b() and schedulerProvider.b()
                // calls.
                g20 client = (g20) clientProvider.b();
                ScheduledExecutorService clientScheduler = (ScheduledExecutorService) schedulerProvider.b();
                com.google.android.gms.internal.ads.l0_2.f(adRequest.t);
                sources[3] = new f81(client, clientScheduler, executor);
                // Source 4 comes ready-made from component.B0 and must be a d71.
                sources[4] = (d71) component.B0.b();
                com.google.android.gms.internal.ads.l0_2.f(adRequest.t);
                g20 secondClient = (g20) clientProvider.b();
                ScheduledExecutorService secondScheduler = (ScheduledExecutorService) schedulerProvider.b();
                sources[5] = new c81(secondClient, secondScheduler, executor);
                ln1 allSources = ln1.D(signalSource1WithTimeouts, signalSourceMutable, signalSource2WithTimeouts, signalSource3WithTimeouts, signalSource4, sources);
                // The g71 gets the context, the executor, the combined sources, a we1 from the
                // graph and an er0 from the component, and a is applied to a fresh empty
                // JSONObject.
                return new g71(context, executor, allSources, (we1) graph.c_4.b(), (er0) component.S.b()).a(new JSONObject());
            default:
                // For any other selector the input is ignored, so the delegate must already be a
                // p4.b_2.
                return (p4.b_2) delegate;
        }
    }

    public SignalRequestFunction(Object obj, int selector) {
        this.selector = selector;
        this.delegate = obj;
    }
}
