// Stand-in for the Crisp chat SDK's entry point: keeps the website id the chat opens with.
package im.crisp.client;

import android.content.Context;

public final class Crisp {
    static String websiteId;

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }
}
