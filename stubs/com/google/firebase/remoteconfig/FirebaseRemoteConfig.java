package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

// Stand-in for the remote config instance. There is no server: values come from the defaults the
// app sets and from what the fetch handler's `served` map holds (empty unless a caller fills it).
public final class FirebaseRemoteConfig {
    /** Activates what a fetch brought. */
    public static final SuccessContinuation ACTIVATE_FETCHED = result -> ((ConfigFetchHandler) result).activate();

    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    public final ConfigMetadataClient frcMetadata;

    public FirebaseRemoteConfig(Context context) {
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        fetchHandler = new ConfigFetchHandler(frcMetadata, activatedConfigsCache);
    }

    /** The value of a key: activated, else its default, else "". */
    public String getString(String key) {
        if (activatedConfigsCache.container != null && activatedConfigsCache.container.configs.has(key)) {
            return activatedConfigsCache.container.configs.optString(key);
        }
        if (defaultConfigsCache.container != null && defaultConfigsCache.container.configs.has(key)) {
            return defaultConfigsCache.container.configs.optString(key);
        }
        return "";
    }
}
