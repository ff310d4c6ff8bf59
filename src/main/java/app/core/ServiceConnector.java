package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

// BORROWED (issue 7 service side owns it): binds to the service class; status holds what the service reports.
public final class ServiceConnector implements ServiceConnection {
    public final Context context;
    public final androidx.lifecycle.e0_2 status = new androidx.lifecycle.e0_2();

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public final void start() {
        context.bindService(new Intent(context, settings.Settings.serviceClass()).setAction("android.v2board.app.SERVICE"), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
