package b.e.c.o.l;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for remote config's container of values.
public final class f {
    public final JSONObject a;

    f(JSONObject values) {
        this.a = values;
    }

    public static b_2 b() {
        return new b_2();
    }

    /** Builder of a container. */
    public static final class b_2 {
        public JSONObject a = new JSONObject();

        public f a() throws JSONException {
            return new f(a);
        }
    }
}
