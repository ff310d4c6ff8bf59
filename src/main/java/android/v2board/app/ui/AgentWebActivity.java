package android.v2board.app.ui;

import android.os.Bundle;
import android.skynet.app.R;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.bridge2.ClickDispatcher;
import app.bridge2.WebPageClient;

/**
 * The in-app browser: shows the page of the "url" extra; the close button finishes it.
 */
public class AgentWebActivity extends AppCompatActivity {

    public static int FLAGS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_web);
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(this, 0));
        p7.i_2 agent = p7.i_2.b(this);
        agent.b = findViewById(R.id.container);
        agent.d = new FrameLayout.LayoutParams(-1, -1);
        agent.e = new WebPageClient(this, 0);
        new p7.f_2(agent).a().e(getIntent().getStringExtra("url"));
    }
}
