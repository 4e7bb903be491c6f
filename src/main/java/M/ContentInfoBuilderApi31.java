/*
 * Adds nothing to ContentInfoBuilderImpl: the clip and source go straight to its constructor, so
 * on API 31 and up the result is the same as below it.
 */
package M;

import android.content.ClipData;

import androidx.annotation.RequiresApi;

/**
 * The builder of a ContentInfoCompat from API 31 (core's ContentInfoCompat.BuilderCompat31Impl of
 * later releases). Core 1.6.0's ContentInfoCompat carries the same payload on every API level, so
 * it builds as the older releases' builder does.
 */
@RequiresApi(31)
public final class ContentInfoBuilderApi31 extends ContentInfoBuilderImpl {
    public ContentInfoBuilderApi31(ClipData clip, int source) {
        super(clip, source);
    }
}
