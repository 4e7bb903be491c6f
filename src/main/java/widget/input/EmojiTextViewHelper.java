package widget.input;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import support.EmojiHelper;

/**
 * Keeps a TextView's transformation method and input filters in line with whether emoji
 * processing is enabled.
 */
public final class EmojiTextViewHelper extends EmojiHelper {

    public final TextView textView;
    public final EmojiInputFilter filter;
    public boolean enabled;

    /**
     * Starts enabled. The filter is bound to the same TextView.
     */
    public EmojiTextViewHelper(final TextView textView) {
        super(19);
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        // The flag is set first because updateTransformation and processFilters both read it.
        this.enabled = enabled;
        updateTransformation();
        this.textView.setFilters(processFilters(textView.getFilters()));
    }

    /**
     * Adds the emoji input filter to {@code inputFilters} when {@link #enabled} is set, otherwise
     * removes it.
     *
     * @param inputFilters to be processed
     * @return the processed input filters.
     * @see InputFilter
     * @see TextView#setFilters(InputFilter[])
     */
    @Override
    public final InputFilter[] processFilters(InputFilter[] inputFilters) {
        return enabled ? addEmojiInputFilterIfMissing(inputFilters)
                : removeEmojiInputFilterIfPresent(inputFilters);
    }

    @Override
    public final void onEnabledChanged(final boolean enabled) {
        // Only enabling rewraps the transformation here. Disabling leaves it in place.
        if (enabled) {
            updateTransformation();
        }
    }

    /**
     * Wraps the TextView's transformation method while enabled and unwraps it while disabled;
     * password transformations are left as they are.
     */
    public final void updateTransformation() {
        final TransformationMethod existingMethod = this.textView.getTransformationMethod();

        // When enabled, an existing emoji wrapper is kept so wrappers never nest, and a password
        // method is kept unwrapped; anything else is wrapped. When disabled, an emoji wrapper is
        // replaced by the method it holds.
        TransformationMethod transformationMethod = this.enabled
                ? ((existingMethod instanceof EmojiTransformationMethod
                || existingMethod instanceof PasswordTransformationMethod) ? existingMethod
                : new EmojiTransformationMethod(existingMethod))
                : ((existingMethod instanceof EmojiTransformationMethod)
                ? ((EmojiTransformationMethod) existingMethod).original
                : existingMethod);

        this.textView.setTransformationMethod(transformationMethod);
    }

    /**
     * Appends the {@link EmojiInputFilter} to the end of {@code inputFilters} if this exact
     * instance is not already part of it.
     *
     * @param inputFilters The array of filters
     * @return filters that includes an instance of {@link EmojiInputFilter}
     */
    private InputFilter[] addEmojiInputFilterIfMissing(final InputFilter[] inputFilters) {
        final int length = inputFilters.length;

        for (int i = 0; i < length; i++) {
            // Matches by identity, so another EmojiInputFilter instance does not count and this
            // one is still appended.
            if (inputFilters[i] == filter) { // do not compare type
                return inputFilters;
            }
        }

        // Example: two filters give a new array of three with this filter at index 2. The input
        // array is not modified.
        final InputFilter[] result = new InputFilter[1 + length];
        System.arraycopy(inputFilters, 0, result, 0, length);
        result[result.length - 1] = filter;
        return result;
    }

    /**
     * Removes {@link EmojiInputFilter} from filters array and returns a new array that does not
     * contain the filter.
     *
     * @param inputFilters The array of filters
     * @return the filters that does not have any instances of the {@link EmojiInputFilter}
     */
    private InputFilter[] removeEmojiInputFilterIfPresent(final InputFilter[] inputFilters) {

        // Removal matches by type, unlike adding, so every EmojiInputFilter is dropped, including
        // other instances.
        final SparseArray<InputFilter> filtersWithEmoji = new SparseArray<InputFilter>(1);
        for (int i = 0; i < inputFilters.length; i++) {
            if (inputFilters[i] instanceof EmojiInputFilter) {
                filtersWithEmoji.put(i, inputFilters[i]);
            }
        }

        // Returns the same array when there is nothing to remove.
        if (filtersWithEmoji.size() == 0) {
            return inputFilters;
        }

        final int length = inputFilters.length;
        final InputFilter[] result = new InputFilter[inputFilters.length - filtersWithEmoji.size()];

        // resultIndex is the write position in result, and the surviving filters keep their
        // order. Example: [A, E, B] becomes [A, B].
        int resultIndex = 0;
        for (int i = 0; i < length; i++) {
            if (filtersWithEmoji.indexOfKey(i) < 0) {
                result[resultIndex] = inputFilters[i];
                ++resultIndex;
            }
        }
        return result;
    }

}
