// Stand-in for the VPN engine's (libbox) description of one outbound (proxy) group: its tag, type,
// selected outbound, expanded flag and the tags of its outbounds.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public class OutboundGroup {
    public String tag;
    public String type;
    public String selected;
    public boolean isExpand;
    public List<String> items = new ArrayList<>();
}
