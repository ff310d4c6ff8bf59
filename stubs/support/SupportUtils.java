// Stand-in for merged emoji2 and WorkManager helpers under their renamed name: DefaultEmojiCompatConfig.create and WorkSpec's generationalId.
package support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import emoji.FontRequestEmojiCompatConfig;
import emoji.FontRequestMetadataLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.GenerationalId;
import work.WorkRunner;

public final class SupportUtils {
    // The config for the first system app that serves emoji fonts; null when there is none.
    public static FontRequestEmojiCompatConfig createEmojiConfig(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                try {
                    List<byte[]> signatures = new ArrayList<>();
                    for (Signature signature : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                        signatures.add(signature.toByteArray());
                    }
                    FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(signatures));
                    return new FontRequestEmojiCompatConfig(new FontRequestMetadataLoader(context, request));
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static GenerationalId generationalId(WorkRunner.WorkSpec workSpec) {
        return new GenerationalId(workSpec.id, workSpec.generation);
    }
}
