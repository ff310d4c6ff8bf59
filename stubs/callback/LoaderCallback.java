// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback under its renamed name: told the loaded emoji typeface or the failure.
package callback;

import android.graphics.Typeface;

public abstract class LoaderCallback {
    public abstract void loaded(Typeface typeface);

    public abstract void fail(Throwable error);
}
