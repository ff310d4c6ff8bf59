// Stand-in for the VPN engine's (libbox) command-client options: which command's events to receive.
package io.nekohasekai.libbox;

public class CommandClientOptions {
    public int command;
}
