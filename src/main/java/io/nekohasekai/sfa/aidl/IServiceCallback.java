package io.nekohasekai.sfa.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// BORROWED (issue 7 owns it): the callback interface bound clients register.
public interface IServiceCallback extends IInterface {
    void onServiceStatusChanged(int status);

    void onServiceAlert(int type, String message) throws RemoteException;

    void onServiceResetLogs(List messages) throws RemoteException;
}
