// Stand-in for EditorKit's syntax highlight span: a style over the text range [start, end).
package spans;

public class SyntaxSpan {
    public final SyntaxStyle style;
    public final int start;
    public final int end;

    public SyntaxSpan(SyntaxStyle style, int start, int length) {
        this.style = style;
        this.start = start;
        this.end = start + length;
    }
}
