// Stand-in for emoji2's FontRequestEmojiCompatConfig under its renamed name h_2: holds its font loader.
package androidx.emoji2.text;

public class h_2 {
    public final s_2 a;

    public h_2(s_2 a) {
        this.a = a;
    }
}
