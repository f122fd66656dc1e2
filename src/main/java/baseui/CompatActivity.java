/*
 * registerForResult is registerForActivityResult with the callback and contract swapped in order.
 */
package baseui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's plain activities. */
public class CompatActivity extends AppCompatActivity {
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // Like the method it calls, it must run before the activity reaches STARTED.
        return registerForActivityResult(contract, callback);
    }
}
