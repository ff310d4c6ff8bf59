/*
 * Builds an AgentWeb browser inside the container view, with a full-size layout and a
 * WebPageClient, then loads the intent's url. The close button dispatches through ClickDispatcher
 * kind 0.
 */
package android.v2board.app.ui;

import agentweb.AgentWeb;
import agentweb.AgentWebBuilder;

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
        AgentWeb agent = AgentWeb.with(this);
        agent.parent = findViewById(R.id.container);
        agent.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        agent.webViewClient = new WebPageClient(this, 0);
        // The url extra is passed on as it is; when the extra is missing, go receives null.
        new AgentWebBuilder(agent).create().go(getIntent().getStringExtra("url"));
    }
}
