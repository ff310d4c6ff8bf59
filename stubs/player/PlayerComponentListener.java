// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener under its renamed name: the audio and video renderer listener of one player.
package player;

import video.VideoEventListener;

public class PlayerComponentListener implements VideoEventListener {
    public PlayerCore player;
}
