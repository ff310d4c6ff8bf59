// Stand-in for the VPN engine's (libbox) running service; the engine itself is not rebuilt, it only keeps its paused state.
package io.nekohasekai.libbox;

public class BoxService {
    public boolean paused;

    public void pause() {
        paused = true;
    }

    public void wake() {
        paused = false;
    }
}
