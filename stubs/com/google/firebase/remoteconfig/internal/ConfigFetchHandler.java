package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Stand-in for remote config's fetch handler. No server stands behind it: a fetch brings what
// `served` holds, which is empty unless a caller fills it.
public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Map<String, String> served = new HashMap<>();
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;
    private final ConfigCacheClient activatedConfigsCache;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata, ConfigCacheClient activatedConfigsCache) {
        this.frcMetadata = frcMetadata;
        this.activatedConfigsCache = activatedConfigsCache;
    }

    /** Fetches: the served values become the fetched container. */
    public static Task fetch(ConfigFetchHandler handler, long minimumFetchInterval, Task previous) {
        handler.fetchedConfigsCache.put(new ConfigContainer(new JSONObject(handler.served)));
        return TaskImpl.forResult(handler);
    }

    /** Activates the fetched values. */
    public Task activate() {
        activatedConfigsCache.put(fetchedConfigsCache.container);
        return TaskImpl.forResult(Boolean.TRUE);
    }
}
