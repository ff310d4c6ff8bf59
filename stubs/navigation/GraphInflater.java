// Stand-in for navigation's NavInflater under its renamed name: the real NavInflater.
package navigation;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public class GraphInflater {
    final NavInflater inflater;

    public GraphInflater(Context context, NavigatorProvider provider) {
        inflater = new NavInflater(context, provider);
    }

    public NavGraph inflate(int graphId) {
        return inflater.inflate(graphId);
    }
}
