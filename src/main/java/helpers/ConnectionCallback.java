package helpers;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.jalronex.launcher.SplashActivity;
import app.jalronex.launcher.UpdateActivity;

/**
 * Connection to UpdateService. Kind 0, the splash: keeps the service's messenger and asks for the
 * update check (message 3). Kind 1, the update screen: keeps it and registers with message 1 (AUTO)
 * or 7 (MANUAL). The first send's replyTo makes the activity the service's client.
 */
public final class ConnectionCallback implements ServiceConnection {

    public final Object activity;
    public final int kind;

    public ConnectionCallback(final Object activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder binder) {
        final Messenger service = new Messenger(binder);
        final Message message;
        if (kind == 0) {
            final SplashActivity splash = (SplashActivity) activity;
            splash.serviceMessenger = service;
            message = Message.obtain(null, 3);
            message.replyTo = splash.handlerMessenger;
        } else {
            final UpdateActivity update = (UpdateActivity) activity;
            update.serviceMessenger = service;
            update.bound = true;
            message = Message.obtain(null, update.updateMode == UpdateMode.MANUAL ? 7 : 1);
            message.replyTo = update.replyMessenger;
        }
        try {
            service.send(message);
        } catch (final RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        if (kind == 0) {
            ((SplashActivity) activity).serviceMessenger = null;
        } else {
            ((UpdateActivity) activity).serviceMessenger = null;
        }
    }
}
