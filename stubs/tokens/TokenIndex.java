// Stand-in for the lexer token switch map: the code of each JSON token (0 number ... 17 end).
package tokens;

import lexer.JsonLexer;

public final class TokenIndex {
    /** The token's position in JsonLexer.Token, whose order is the code order. */
    public static int of(JsonLexer.Token token) {
        return token.ordinal();
    }
}
