package U;

import androidx.emoji2.text.EmojiCompat;

/**
 * An emoji font loader that loads again when its font provider reports a change, the owner of
 * R.CursorChangeObserver's kind 1 (emoji2 1.0.0's FontRequestEmojiCompatConfig.FontRequestMetadataLoader,
 * package-private, as is its loadInternal): c() hands the loader its callback again.
 */
public final class u_2 {
    private final EmojiCompat.MetadataRepoLoader loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public u_2(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /** Loads the metadata again into the same callback (loadInternal). */
    public void c() {
        loader.load(callback);
    }
}
