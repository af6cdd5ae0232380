package a.a.n.c;

import android.content.Context;
import android.content.pm.PackageManager;

// Stand-in for a Play services helper class: argument checks and the package's version code.
public final class o {
    public static <T> T y(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** The version code of the running package, or -1 when it cannot be read. */
    public static int n0(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
