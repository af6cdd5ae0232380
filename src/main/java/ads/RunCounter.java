/*
 * Keeps the app's run counter under the key run in the settings preferences file, which also holds
 * RemoteConfigListener's first-game ids.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RunCounter {


// Stores the number of the next run (count + 1).
public static final void saveRunCount(Context context, int count) {
    Intrinsics.checkNotNullParameter(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ttingsFile, MODE_PRIVATE)");
    SharedPreferences.Editor edit = sharedPreferences.edit();
    edit.putInt("run", count + 1);
    edit.apply();
}

public static final int getRunCount(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ttingsFile, MODE_PRIVATE)");
    // Returns 0 before any save, so passing this result to saveRunCount moves the counter from 0
    // to 1, and the next such pair of calls moves it from 1 to 2.
    return sharedPreferences.getInt("run", 0);
}

}
