// Stand-in for Google Mobile Ads' internal ads executor: runs a task at once.
package com.google.android.gms.internal.ads;

public final class mv implements p31 {
    public void execute(Runnable task) {
        task.run();
    }
}
