package app.identity;

/** A string-building step of the library copies (an R8 outline of a string concatenation). */
public final class Strings {
    /** text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
