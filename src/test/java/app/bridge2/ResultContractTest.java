/*
 * Checks the four kinds of ResultContract through their createIntent, parseResult and
 * getSynchronousResult. Kind 0 passes a consent intent through and answers true only for OK. Kind
 * 1 picks content of a given type. Kind 2 asks for a permission unless it is already granted. Kind
 * 3 wraps an IntentSenderRequest and returns the raw ActivityResult.
 */
package app.bridge2;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS;
import static androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS;
import static androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult.EXTRA_ACTIVITY_OPTIONS_BUNDLE;
import static androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST;
import static androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultContractTest {
    /**
     * The activity is built but not created, which is enough for contracts that only need a
     * context.
     */
    final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).get();

    @Test
    public void vpnConsentAndContentPick() {
        ResultContract vpn = new ResultContract(0);
        Intent consent = new Intent("android.net.VpnService");
        // assertSame proves the intent is handed through unchanged rather than copied.
        assertSame(consent, vpn.createIntent(activity, consent));
        assertEquals(true, vpn.parseResult(RESULT_OK, null));
        assertEquals(false, vpn.parseResult(RESULT_CANCELED, null));

        ResultContract pick = new ResultContract(1);
        // The argument becomes the content type of an openable GET_CONTENT request.
        Intent get = pick.createIntent(activity, "*/*");
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("*/*", get.getType());
        assertTrue(get.hasCategory(Intent.CATEGORY_OPENABLE));
        Intent data = new Intent().setData(Uri.parse("content://files/1"));
        assertEquals(data.getData(), pick.parseResult(RESULT_OK, data));
        // A canceled result gives null even when data with a Uri is present.
        assertNull(pick.parseResult(RESULT_CANCELED, data));
    }

    @Test
    public void permissionIsAskedForUnlessAlreadyGranted() {
        ResultContract permission = new ResultContract(2);
        String camera = Manifest.permission.CAMERA;
        // A null synchronous result means the permission is not held yet, so the request goes
        // ahead.
        assertNull(permission.getSynchronousResult(activity, camera));
        // The single permission is wrapped in a one-element array under the multiple-permissions
        // extra.
        assertArrayEquals(new String[] {camera}, permission.createIntent(activity, camera).getStringArrayExtra(EXTRA_PERMISSIONS));
        Intent granted = new Intent().putExtra(EXTRA_PERMISSION_GRANT_RESULTS, new int[] {0});
        // Grant result 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. The answer is true
        // only for OK together with a granted result.
        assertEquals(true, permission.parseResult(RESULT_OK, granted));
        assertEquals(false, permission.parseResult(RESULT_CANCELED, granted));
        assertEquals(false, permission.parseResult(RESULT_OK, new Intent().putExtra(EXTRA_PERMISSION_GRANT_RESULTS, new int[] {-1})));
        shadowOf(activity.getApplication()).grantPermissions(camera);
        // Once the permission is granted, the synchronous result is true and no request is needed.
        assertEquals(true, permission.getSynchronousResult(activity, camera).getValue());
    }

    @Test
    public void intentSenderRequestCarriesItsOptionsOnce() {
        ResultContract sender = new ResultContract(3);
        IntentSender target = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        // The fill-in intent starts out carrying an options bundle.
        Intent fillIn = new Intent().putExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE, new Bundle());
        Intent intent = sender.createIntent(activity, new IntentSenderRequest.Builder(target).setFillInIntent(fillIn).build());
        assertEquals(ACTION_INTENT_SENDER_REQUEST, intent.getAction());
        // After createIntent the bundle is on the outer intent and no longer on the fill-in
        // intent, so it is carried only once.
        assertNotNull(intent.getBundleExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE));
        assertFalse(fillIn.hasExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE));
        assertSame(target, ((IntentSenderRequest) intent.getParcelableExtra(EXTRA_INTENT_SENDER_REQUEST)).getIntentSender());
        // With kind 3 even a canceled result with null data comes back as an ActivityResult with
        // the code kept.
        assertEquals(RESULT_CANCELED, ((ActivityResult) sender.parseResult(RESULT_CANCELED, null)).getResultCode());
    }
}
