// Stand-in for the VPN engine's (libbox) callback with no arguments.
package io.nekohasekai.libbox;

public interface Func {
    void invoke();
}
