/*
 * Produces one of two constant values on demand: kind 0 yields the regex for ANSI colour escapes,
 * and any other kind builds a user-agent string. The two shared instances feed the lazy holders
 * AnsiSpans.ANSI_PATTERN and HttpFetcher.USER_AGENT.
 */
package app.service;

import io.nekohasekai.libbox.Libbox;

import java.util.Locale;

import common.Util;
import function.NoArgFunction;
import internal.LambdaImpl;
import text.RegexPattern;
import text.Strings;

/**
 * The kind chooses which value invoke builds; each shared instance is meant to be wrapped in a
 * Lazy so it runs once.
 */
public final class ConstantLambda extends LambdaImpl implements NoArgFunction {
    public static final ConstantLambda ANSI_REGEX_PROVIDER = new ConstantLambda(0);
    public static final ConstantLambda USER_AGENT_PROVIDER = new ConstantLambda(1);
    public final int kind;
    
    public ConstantLambda(int kind) {
        super(0);
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The agent embeds the libbox version and the default locale's language tag with
                // hyphens turned into underscores, so a tag of en-US appears as en_US before the
                // closing parenthesis. The locale is read only when the lazy value is first taken.
                StringBuilder builder = new StringBuilder("V2BOARD/2.1.6 (1; v2board " + Libbox.version() + "; language ");
                String languageTag = Locale.getDefault().toLanguageTag();
                Util.checkNotNullValue(languageTag, "toLanguageTag(...)");
                builder.append(Strings.replace(languageTag, "-", "_"));
                builder.append(')');
                return builder.toString();
            }
            case 0: 
        }
        // Matches ESC, then '[', then any run of digits and semicolons, then 'm', which covers
        // both ESC[0m and ESC[1;31m.
        return new RegexPattern("\u001b\\[[;\\d]*m");
    }
}
