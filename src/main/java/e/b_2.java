package e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** ActivityResult as the code reads it: x the result code, y the data. */
public final class b_2 {
    public final int x;
    public final Intent y;

    public b_2(ActivityResult result) {
        x = result.getResultCode();
        y = result.getData();
    }
}
