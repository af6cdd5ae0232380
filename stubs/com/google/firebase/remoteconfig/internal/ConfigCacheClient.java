package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

// Stand-in for remote config's cache of one container (defaults, fetched or activated).
public final class ConfigCacheClient {
    public ConfigContainer container;

    /** Stores a container. */
    public Task put(ConfigContainer container) {
        this.container = container;
        return TaskImpl.forResult(container);
    }

    /** The stored container, as a completed task. */
    public Task get() {
        return TaskImpl.forResult(container);
    }
}
