// Stand-in for the VPN engine's (libbox) box around one string.
package io.nekohasekai.libbox;

public class StringBox {
    private final String value;

    public StringBox(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
