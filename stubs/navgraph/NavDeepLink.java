// Stand-in for navigation's NavDeepLink: the {argument} names in its path, query and fragment.
package navgraph;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NavDeepLink {
    public final ArrayList<String> pathArgs;
    public final Lazy<Map<String, ParamQuery>> queryArgsMap;
    public final Lazy<ArrayList<String>> fragArgs;

    /**
     * Only the argument names are parsed here; no matching patterns are built from the URI.
     */
    public NavDeepLink(String uriPattern) {
        Uri uri = Uri.parse(uriPattern);
        pathArgs = arguments(uri.getPath());
        queryArgsMap = LazyKt.lazy(() -> {
            Map<String, ParamQuery> queries = new LinkedHashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                queries.put(name, new ParamQuery(arguments(uri.getQueryParameter(name))));
            }
            return queries;
        });
        fragArgs = LazyKt.lazy(() -> arguments(uri.getFragment()));
    }

    static ArrayList<String> arguments(String text) {
        ArrayList<String> names = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Pattern.compile("\\{(.+?)\\}").matcher(text);
            while (matcher.find()) {
                names.add(matcher.group(1));
            }
        }
        return names;
    }
}
