package R;

/**
 * What CursorFilter filters for (cursoradapter's package-private CursorFilter.CursorFilterClient).
 * CursorFilter reaches the adapter's members through its type k.SuggestionsAdapter, so the
 * interface names none.
 */
public interface CursorFilterClient {
}
