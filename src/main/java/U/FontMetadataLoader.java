/*
 * Pairs a metadata loader with the callback it reports to, both fixed at construction. A later
 * reload repeats the same load without the caller keeping either object.
 */
package U;

import androidx.emoji2.text.EmojiCompat;

/**
 * An emoji font loader that loads again when its font provider reports a change, the owner of
 * R.CursorChangeObserver's kind 1 (emoji2 1.0.0's FontRequestEmojiCompatConfig.FontRequestMetadataLoader,
 * package-private, as is its loadInternal): reload() hands the loader its callback again.
 */
public final class FontMetadataLoader {
    private final EmojiCompat.MetadataRepoLoader loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /** Loads the metadata again into the same callback (loadInternal). */
    public void reload() {
        // The same callback instance receives this load's result, so it must cope with being told
        // more than once.
        loader.load(callback);
    }
}
