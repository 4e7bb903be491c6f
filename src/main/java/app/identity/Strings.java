/*
 * Appends an int's decimal digits to text; a null text becomes "null".
 */
package app.identity;

/** A string-building step shared by the library copies. */
public final class Strings {
    /** text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
