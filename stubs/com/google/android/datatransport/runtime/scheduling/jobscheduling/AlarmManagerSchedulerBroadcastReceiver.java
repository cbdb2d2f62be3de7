// Stands for com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver:
// a = its static marker field; the receiver has nothing to upload here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver extends android.content.BroadcastReceiver {
    public static int a;

    @Override public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
