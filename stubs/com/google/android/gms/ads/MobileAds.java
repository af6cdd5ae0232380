// Stand-in for the ads SDK's initializer: nothing is contacted; the callback is told it is done.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.CallbackResult;
import callbacks.ResultCallback;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, ResultCallback callback) {
        callback.onResult(new CallbackResult());
    }
}
