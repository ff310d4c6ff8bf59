// Stand-in for navigation's NavDeepLink under its renamed name s1.z_2: the {argument} names in its path (d), query (h) and fragment (k).
package s1;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public class z_2 {
    public final ArrayList<String> d;
    public final Lazy<Map<String, w_2>> h;
    public final Lazy<ArrayList<String>> k;

    public z_2(String uriPattern) {
        Uri uri = Uri.parse(uriPattern);
        d = arguments(uri.getPath());
        h = LazyKt.lazy(() -> {
            Map<String, w_2> queries = new LinkedHashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                queries.put(name, new w_2(arguments(uri.getQueryParameter(name))));
            }
            return queries;
        });
        k = LazyKt.lazy(() -> arguments(uri.getFragment()));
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
