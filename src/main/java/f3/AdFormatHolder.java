/*
 * Copies a StringSetter's signal string into an immutable format field at construction.
 */
package f3;

public final class AdFormatHolder {

    public final String format;

    public AdFormatHolder(StringSetter stringSetter) {
        this.format = stringSetter.signal;
    }
}
