/*
 * Activity-result contract whose kind code selects one of four request types. Kind 0 launches a
 * given Intent and yields true for RESULT_OK; kind 1 picks openable content of a MIME type and
 * yields its Uri; kind 2 requests one runtime permission and yields whether it was granted; any
 * other kind launches an IntentSenderRequest and yields the raw ActivityResult. createIntent
 * builds the launch, getSynchronousResult can answer a permission request without launching, and
 * parseResult turns the returned code and Intent into the result.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

public final class ResultContract extends ActivityResultContract {

    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /**
     * Called from parseResult for kinds 0 and 2. Kind 0 returns true only for result code -1,
     * RESULT_OK; other kinds read the permission grant array, e.g. {-1, 0} gives true because one
     * entry is 0, PERMISSION_GRANTED.
     */
    public final Boolean parseGrantResult(int resultCode, Intent intent) {
        Boolean grantResult;
        boolean granted = false;
        switch (kind) {
            case 0:
                return resultCode == -1 ? true : granted;

            default:
                // A missing Intent or a result code other than RESULT_OK counts as not granted.
                if (intent == null || resultCode != -1) {
                    grantResult = Boolean.FALSE;
                } else {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean recordHasGranted = false;
                    // A missing grant array leaves the answer false; the loop stops at the first
                    // granted entry.
                    if (grantResults != null) {
                        for (int element : grantResults) {
                            if (element == 0) {
                                recordHasGranted = true;
                                break;
                            }
                        }
                    }
                    grantResult = recordHasGranted;
                }
                return grantResult;
        }
    }

    public final Intent buildIntent(ComponentActivity context, String input) {
        switch (kind) {
            case 1:
                Intent intent = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input);
                return intent;
            default:
                String[] permissions = {input};
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                return putExtra;
        }
    }

    /**
     * Lets a permission launch finish early: when the permission is already held, the result true
     * is returned and no dialog is shown, while null means the request must be launched. Kind 1
     * always gets null.
     */
    public final ActivityResultContract.SynchronousResult permissionResult(Context context, String input) {
        ActivityResultContract.SynchronousResult result = null;
        switch (kind) {
            case 1:
                return null;

            default:
                if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
                    result = new ActivityResultContract.SynchronousResult(Boolean.TRUE);
                }
                return result;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 launches the caller's Intent unchanged.
                Intent intent = (Intent) obj;
                return intent;

            case 1:
                return buildIntent((ComponentActivity) context, (String) obj);

            case 2:
                return buildIntent((ComponentActivity) context, (String) obj);

            default:
                // Other kinds expect an IntentSenderRequest as input; any other type throws
                // ClassCastException here.
                IntentSenderRequest request = (IntentSenderRequest) obj;
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                if (fillInIntent != null) {
                    // Activity options found in the fill-in Intent are moved to the outer Intent
                    // and taken out of the fill-in Intent.
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        senderIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With this flag set, the request is rebuilt from its IntentSender and
                        // flags alone, so the new request carries no fill-in Intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.getIntentSender();
                            request = new IntentSenderRequest.Builder(intentSender).setFlags(request.getFlagsValues(), request.getFlagsMask()).build();
                        }
                    }
                }
                senderIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                // Level 2 is VERBOSE, so the created Intent is logged only when that tag is
                // enabled at verbose level.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + senderIntent);
                }
                return senderIntent;
        }
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        switch (kind) {
            case 1:
                // For kind 1 permissionResult returns null, so the content picker is always
                // launched.
                return permissionResult(context, (String) obj);
            case 2:
                return permissionResult(context, (String) obj);
            default:
                // The base contract returns null, so these kinds always launch.
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                return parseGrantResult(resultCode, intent);

            case 1:
                Uri uri = null;
                // A result code other than RESULT_OK discards the Intent, so a cancelled pick
                // yields null even if data came back.
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return uri;

            case 2:
                return parseGrantResult(resultCode, intent);

            default:
                // Other kinds hand back the raw code and Intent for the caller to inspect.
                return new ActivityResult(resultCode, intent);
        }
    }
}
