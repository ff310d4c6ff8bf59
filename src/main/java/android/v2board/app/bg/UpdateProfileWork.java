/*
 * Keeps remote profiles fresh in the background. schedule registers one unique periodic
 * WorkManager job. Each run of UpdateTask walks the stored profiles, fetches the remote ones that
 * are due over HTTP, overwrites their config files and records the new update time in the store.
 */
package android.v2board.app.bg;

import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.profile.ConfigType;
import app.profile.Profile;
import app.profile.ProfileStore;
import app.service.HttpFetcher;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The periodic update of remote profiles.
 */
public final class UpdateProfileWork {

    /**
     * Runs UpdateTask every 15 minutes (WorkManager's shortest period) from now on; keeping an
     * existing schedule, so a second call changes nothing.
     */
    public static void schedule(Context context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("UpdateProfileWork", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UpdateTask.class, 15, TimeUnit.MINUTES).build());
    }

    public static final class UpdateTask extends CoroutineWorker {
        public UpdateTask(Context context, WorkerParameters params) {
            super(context, params);
        }

        /**
         * Downloads again each remote profile whose interval (minutes) has passed since its last
         * update, writes it over the profile's file and stores the time; one failing profile does
         * not stop the others.
         */
        @Override
        public final Object doWork(kotlin.coroutines.Continuation continuation) {
            // One timestamp serves the whole pass, so every profile updated in it records the same
            // time.
            long now = System.currentTimeMillis();
            for (Object item : ProfileStore.getAll()) {
                Profile profile = (Profile) item;
                app.profile.VpnController config = profile.typedConfig;
                // Example: with an interval of 60, a profile last updated 59 minutes ago is
                // 3,540,000 ms old, under 3,600,000, so it is skipped until a later run; an
                // interval of 0 makes a remote profile due on every run.
                if (config.configType != ConfigType.Remote || now - config.lastUpdated < config.autoUpdateInterval * 60_000L) {
                    continue;
                }
                try (HttpFetcher fetcher = new HttpFetcher()) {
                    FilesKt.writeText(new File(config.path), fetcher.fetch(config.remoteURL), Charsets.UTF_8);
                    // lastUpdated changes only after the write succeeded, so a profile whose fetch
                    // or write failed is tried again on the next run.
                    config.lastUpdated = now;
                    ProfileStore.update(profile);
                } catch (Exception e) {
                    Log.w("UpdateProfileWork", "update of " + profile.profileName + " failed", e);
                }
            }
            // Returns success even when some profiles failed; each failure has already been logged
            // above.
            return ListenableWorker.Result.success();
        }
    }
}
