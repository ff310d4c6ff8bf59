// Stand-in for EditorKit's JSON lexer: splits JSON text (comments and single quotes allowed) into tokens.
package lexer;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

public class JsonLexer {
    /** In code order: 0 number, 1-3 keywords, 4-9 operators, 10-11 strings, 12-13 comments, 17 end. */
    public enum Token {
        NUMBER, TRUE, FALSE, NULL, LBRACE, RBRACE, LBRACK, RBRACK, COMMA, COLON,
        DOUBLE_QUOTED_STRING, SINGLE_QUOTED_STRING, LINE_COMMENT, BLOCK_COMMENT,
        IDENTIFIER, WHITESPACE, BAD_CHARACTER, EOF
    }

    public char[] buffer = new char[16384];
    /** The lexer has the one initial state, 0. */
    public int lexicalState;
    public Reader reader;
    /** Offset of the current token in the whole text. */
    public int tokenStart;
    // Offset of buffer[0] in the text; token start, read position and filled end in buffer.
    private int base;
    private int start;
    private int pos;
    private int end;

    public int tokenLength() {
        return pos - start;
    }

    // The char at pos, or -1 at the end of the input; refills the buffer, keeping the current token.
    private int peek() throws IOException {
        if (pos == end) {
            if (start > 0) {
                System.arraycopy(buffer, start, buffer, 0, end - start);
                base += start;
                pos -= start;
                end -= start;
                start = 0;
            }
            if (end == buffer.length) buffer = Arrays.copyOf(buffer, buffer.length * 2);
            int n = reader.read(buffer, end, buffer.length - end);
            if (n <= 0) return -1;
            end += n;
        }
        return buffer[pos];
    }

    public Token nextToken() throws IOException {
        start = pos;
        tokenStart = base + start;
        int c = peek();
        if (c < 0) return Token.EOF;
        pos++;
        switch (c) {
            case '{': return Token.LBRACE;
            case '}': return Token.RBRACE;
            case '[': return Token.LBRACK;
            case ']': return Token.RBRACK;
            case ',': return Token.COMMA;
            case ':': return Token.COLON;
            case '"':
            case '\'':
                // Ends at the closing quote, or unterminated at a line end.
                for (int d; (d = peek()) >= 0 && d != '\n'; ) {
                    pos++;
                    if (d == c) break;
                    if (d == '\\' && peek() >= 0) pos++;
                }
                return c == '"' ? Token.DOUBLE_QUOTED_STRING : Token.SINGLE_QUOTED_STRING;
            case '/':
                if (peek() == '/') {
                    while ((c = peek()) >= 0 && c != '\n') pos++;
                    return Token.LINE_COMMENT;
                }
                if (peek() == '*') {
                    pos++;
                    for (int prev = 0; (c = peek()) >= 0; prev = c) {
                        pos++;
                        if (prev == '*' && c == '/') break;
                    }
                    return Token.BLOCK_COMMENT;
                }
                return Token.BAD_CHARACTER;
        }
        if (Character.isWhitespace(c)) {
            while ((c = peek()) >= 0 && Character.isWhitespace(c)) pos++;
            return Token.WHITESPACE;
        }
        if (c == '-' || Character.isDigit(c)) {
            while ((c = peek()) >= 0 && (Character.isDigit(c) || "+-.eE".indexOf(c) >= 0)) pos++;
            return Token.NUMBER;
        }
        if (Character.isLetter(c) || c == '_') {
            while ((c = peek()) >= 0 && (Character.isLetterOrDigit(c) || c == '_')) pos++;
            switch (new String(buffer, start, pos - start)) {
                case "true": return Token.TRUE;
                case "false": return Token.FALSE;
                case "null": return Token.NULL;
                default: return Token.IDENTIFIER;
            }
        }
        return Token.BAD_CHARACTER;
    }
}
