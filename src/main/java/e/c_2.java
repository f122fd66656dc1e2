package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback under the name the code implements: i() takes the result; an ActivityResult comes as b_2. */
public interface c_2<O> extends ActivityResultCallback<O> {
    void i(Object result);

    @Override
    default void onActivityResult(O result) {
        i(result instanceof ActivityResult ? new b_2((ActivityResult) result) : result);
    }
}
