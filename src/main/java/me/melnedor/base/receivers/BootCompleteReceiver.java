/*
 * Boot receiver that first lets its base receiver handle the intent, then asks core to check
 * necessary data, passing a callback that holds this receiver and its context.
 */
package me.melnedor.base.receivers;

import android.content.Context;
import android.content.Intent;

import com.zenrezo.core.CoreWrapper;

import unnamed.BaseBootReceiver;
import unnamed.CheckDataCallback;
import unnamed.ReceiverContextCallback;

public class BootCompleteReceiver extends BaseBootReceiver {

    public static final int startMode = 0;
    public CoreWrapper core;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        core.checkNecessaryData(new CheckDataCallback(), new ReceiverContextCallback(0, this, context));
    }
}
