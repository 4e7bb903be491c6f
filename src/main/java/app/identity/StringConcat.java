/*
 * builderOf starts a StringBuilder that concat then extends.
 */
package app.identity;

/** String building steps shared by the app's path and text joins. */
public final class StringConcat {
    /** builder's text, then separator and part. */
    public static String concat(StringBuilder builder, String separator, String part) {
        // The builder itself is changed, so a later concat on it appends after this part.
        return builder.append(separator).append(part).toString();
    }

    /** A builder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
