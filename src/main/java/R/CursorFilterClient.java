package R;

/**
 * What CursorFilter filters for (cursoradapter's package-private CursorFilter.CursorFilterClient).
 * CursorFilter reaches the adapter's members through its SuggestionsAdapter type, k.n1_2, so the
 * interface names none.
 */
public interface CursorFilterClient {
}
