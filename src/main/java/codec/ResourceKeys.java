package codec;

/**
 * The game data ships as plain text, so both calls hand their text back unchanged.
 */
public final class ResourceKeys {

    public static String decode(String text, String key) {
        return text;
    }

    public static String buildKey(String key, String suffix) {
        return key;
    }
}
