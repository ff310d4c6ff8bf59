// Stand-in for the Crisp chat SDK's chat screen (a plain stand-in: the chat service is not rebuilt); it
// shows the website id the chat was configured with.
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Chat " + Crisp.websiteId);
        setContentView(text);
    }
}
