package android.v2board.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertSame(RuntimeEnvironment.getApplication(), Application.instance);
        assertNotNull(Application.powerManager.getValue());
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setContentView(android.skynet.app.R.layout.activity_chat);
        assertNotNull(a.findViewById(android.skynet.app.R.id.webview));
        new com.google.android.material.button.MaterialButton(a);
    }
}
