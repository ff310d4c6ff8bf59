/*
 * Coroutine body that checks whether the app may act as a VPN and, when the user still has to
 * consent, launches the system consent screen through the main activity's vpnPermissionLauncher.
 * It returns true when that screen was launched and false when consent already exists or the check
 * failed; a failure also shows a VPN-permission error with the exception's message.
 */
package app.bridge2;

import android.content.Intent;
import android.net.VpnService;
import android.v2board.app.ui.MainActivity;

import app.constant.ServiceErrorType;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VpnPermissionCoroutine extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public VpnPermissionCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
        try {
            // VpnService.prepare returns null when this app is already the approved VPN, and an
            // Intent for the consent dialog otherwise.
            Intent prepare = VpnService.prepare(mainActivity);
            if (prepare != null) {
                mainActivity.vpnPermissionLauncher.launch(prepare);
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any exception, from prepare or from the launch, is reported this way and turns into
            // false.
            mainActivity.showError(ServiceErrorType.RequestVPNPermission, e.getMessage());
            return false;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutine invokers here, this one passes the Boolean from invokeSuspend
        // back to its caller.
        return ((VpnPermissionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
