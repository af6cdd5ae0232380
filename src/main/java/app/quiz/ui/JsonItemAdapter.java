/*
 * Implements several small callbacks. readJson parses a generic object when kind is 3 and
 * otherwise reads a FileInfo record. getDeviceType reports the device form factor from package
 * manager features, onFailure ignores errors, and logConsentError writes consent errors to the
 * debug log. Only readJson looks at kind.
 */
package app.quiz.ui;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.pelreza.geoquiz.MainActivity;
import com.google.android.gms.internal.ads.ConsentError;

import platform.PlatformUtils.DeviceTypeProvider;
import events.FailureListener;
import files.FileInfo;
import files.TextCodecs;
import json.ConfigJsonReader;
import json.ConfigJsonReader.ReaderHandler;
import common.JsonDeserializer;
import schema.SchemaRegistry;

import java.io.IOException;
import java.nio.charset.Charset;

public final class JsonItemAdapter
        implements JsonDeserializer, FailureListener, DeviceTypeProvider,
        ReaderHandler {

    /**
     * Selects the readJson branch: 3 means a generic object, and any other value means a FileInfo
     * record.
     */
    public final int kind;

    public JsonItemAdapter(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object readJson(final JsonReader jsonReader) throws IOException {
        Object result;

        switch (kind) {
            case 3:
                result = ConfigJsonReader.parseObject(jsonReader);
                break;
            default: {
                final SchemaRegistry schemaRegistry = ConfigJsonReader.registry;
                final FileInfo.FileInfoBuilder builder = new FileInfo.FileInfoBuilder();

                // Expects a JSON object and accepts its fields in any order. An absent field
                // leaves the builder's default, and a repeated field keeps its last value.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            break;
                        case "size":
                            builder.size = jsonReader.nextLong();
                            break;
                        case "name": {
                            final String jsonName = jsonReader.nextString();
                            if (jsonName == null) {
                                throw new NullPointerException("Null name");
                            }

                            builder.name = jsonName;
                            break;
                        }
                        // The uuid value is Base64 text, and its decoded bytes become a string
                        // through TextCodecs.charset.
                        case "uuid": {
                            final Charset charset = TextCodecs.charset;
                            final byte[] buildId = Base64.decode(jsonReader.nextString(), 2);
                            final String newStringBuilder = new String(buildId, charset);

                            builder.uuid = newStringBuilder;
                            break;
                        }
                        // Unknown keys are skipped, so extra fields do not stop parsing.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }

                jsonReader.endObject();
                result = builder.build();
            }
        }

        return result;
    }

    /**
     * Failures are dropped: nothing is logged or rethrown.
     */
    @Override
    public void onFailure(final Exception failure) {
    }

    @Override
    public String getDeviceType(final Context context) {
        final int sdkVersion = Build.VERSION.SDK_INT;
        final String deviceType;

        // Features are checked in order and the first match wins, so a device reporting both
        // television and watch gives tv. Automotive is checked only on API 23 and later, and
        // embedded only on API 26 and later. A device with none of these features gets an empty
        // string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            deviceType = "watch";
        } else if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            deviceType = "auto";
        } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            deviceType = "embedded";
        } else {
            deviceType = "";
        }

        return deviceType;
    }

    /**
     * Logs at debug level with the consent error's message followed by a trailing space.
     */
    public void logConsentError(final ConsentError consentError) {
        final int requestCode = MainActivity.REQUEST_CODE;
        final String logTag = "Πρωτεύουσες";
        final String logMessage = "MainScreen => Consent Error " + consentError.message + " ";

        Log.d(logTag, logMessage);
    }
}
