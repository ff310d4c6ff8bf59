// Stand-in for ExoPlayer's ExoMediaDrm under its renamed name: the DRM session adapter.
package drm;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.PlayerId;
import crypto.CryptoConfig;

public interface MediaDrmAdapter {
    void release();

    void setOnEventListener(DrmEventListener listener);

    void setPlayerIdForSession(byte[] sessionId, PlayerId playerId);

    ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    Map queryKeyStatus(byte[] sessionId);

    int getCryptoType();

    void closeSession(byte[] sessionId);

    CryptoConfig createCryptoConfig(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    byte[] openSession() throws MediaDrmException;

    /**
     * No checked exceptions are declared here, unlike ExoMediaDrm, whose provideKeyResponse can
     * throw NotProvisionedException and DeniedByServerException.
     */
    byte[] provideKeyResponse(byte[] scope, byte[] response);
}
