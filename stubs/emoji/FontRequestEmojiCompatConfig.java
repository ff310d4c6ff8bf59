// Stand-in for emoji2's FontRequestEmojiCompatConfig: holds its font loader.
package emoji;

public class FontRequestEmojiCompatConfig {
    public final FontRequestMetadataLoader loader;

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        this.loader = loader;
    }
}
