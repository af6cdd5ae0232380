/*
 * Holds preferences and a lock object.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

// Stand-in for remote config's settings store.
public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
