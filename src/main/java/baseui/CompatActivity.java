package baseui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import h.n_2;

import result.ResultLauncher;

/** Base of the app's plain activities. */
public class CompatActivity extends n_2 {
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
