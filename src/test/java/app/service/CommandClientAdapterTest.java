/*
 * Checks that status and log messages written by a local CommandServer reach the dashboard's proxy
 * page. Each log line becomes a row in logList, the outgoing connection count becomes the header
 * subtitle, and memory becomes the title, formatted as a file size.
 */
package app.service;

import static app.bridge2.Panel.until;
import static org.junit.Assert.*;

import android.widget.TextView;
import app.bridge2.Panel;
import app.ui.ProxyFragment;
import io.nekohasekai.libbox.CommandServer;
import io.nekohasekai.libbox.StatusMessage;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandClientAdapterTest {
    @Test
    public void engineStatusAndLogsReachScreen() {
        CommandServer server = new CommandServer();
        server.start();
        // dashboard(2) opens the proxy page, after the server has started and can serve the page's
        // client.
        ProxyFragment proxy = new Panel(true).dashboard(2);
        StatusMessage status = new StatusMessage();
        status.memory = 2000;
        status.connectionsOut = 5;
        server.writeStatus(status);
        server.writeLogs(Arrays.asList("first", "second"));
        // Delivery is asynchronous, so the test waits for both rows, which keep the order of the
        // written list.
        until(() -> proxy.logList.getChildCount() == 2);
        assertEquals("second", ((TextView) proxy.logList.getChildAt(1)).getText().toString());
        assertEquals("5 connections", proxy.header.subtitleText.getText().toString());
        // Memory 2000 goes through the platform's file-size formatter, so the expected text uses
        // the same units and locale.
        assertEquals(android.text.format.Formatter.formatFileSize(proxy.requireContext(), 2000), proxy.header.titleText.getText().toString());
        server.close();
    }
}
