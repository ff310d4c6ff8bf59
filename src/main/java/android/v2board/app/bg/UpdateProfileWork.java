package android.v2board.app.bg;

import android.util.Log;

import app.profile.ConfigType;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.service.HttpFetcher;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;

/**
 * The periodic update of remote profiles.
 */
public final class UpdateProfileWork {

    public static final class UpdateTask {
        /**
         * Downloads again each remote profile whose interval (minutes) has passed since its last
         * update, writes it over the profile's file and stores the time; one failing profile does
         * not stop the others.
         */
        public final Object doWork(f8.e_2 continuation) {
            long now = System.currentTimeMillis();
            for (Object item : ProfileStore.getAll()) {
                Profile profile = (Profile) item;
                app.profile.VpnController config = profile.typedConfig;
                if (config.configType != ConfigType.Remote || now - config.lastUpdated < config.autoUpdateInterval * 60_000L) {
                    continue;
                }
                try (HttpFetcher fetcher = new HttpFetcher()) {
                    FilesKt.writeText(new File(config.path), fetcher.fetch(config.remoteURL), Charsets.UTF_8);
                    config.lastUpdated = now;
                    ProfileStore.update(profile);
                } catch (Exception e) {
                    Log.w("UpdateProfileWork", "update of " + profile.profileName + " failed", e);
                }
            }
            return b8.j_2.a;
        }
    }
}
