// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader under its renamed name: the context the emoji font is loaded for.
package emoji;

import android.content.Context;

public class EmojiLoadTask {
    public final Context context;

    public EmojiLoadTask(Context context) {
        this.context = context;
    }
}
