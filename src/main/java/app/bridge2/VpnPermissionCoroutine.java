package app.bridge2;

import android.content.Intent;
import android.net.VpnService;
import android.v2board.app.ui.MainActivity;

import app.constant.ServiceErrorType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w8.y_2;

public final class VpnPermissionCoroutine extends h8.h_2 implements Function2 {

    public final MainActivity activity;

    public VpnPermissionCoroutine(MainActivity mainActivity, f8.e_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final f8.e_2 a(Object obj, f8.e_2 continuation) {
        return new VpnPermissionCoroutine(this.activity, continuation);
    }

    /**
     * Returns true when the consent intent was launched. Returns false when consent already exists
     * (prepare gave null) or when preparing threw, which is also shown as a VPN-permission error.
     */
    @Override
    public final Object f(Object obj) {
        MainActivity mainActivity = this.activity;
        try {
            Intent prepare = VpnService.prepare(mainActivity);
            if (prepare != null) {
                mainActivity.vpnPermissionLauncher.launch(prepare);
                return true;
            }
            return false;
        } catch (Exception e) {
            mainActivity.showError(ServiceErrorType.RequestVPNPermission, e.getMessage());
            return false;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VpnPermissionCoroutine) a((y_2) obj, (f8.e_2) obj2)).f(Unit.INSTANCE);
    }
}
