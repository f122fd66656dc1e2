package n0;

import androidx.core.os.CancellationSignal;

/** CancellationSignal.OnCancelListener under the name the code implements: b() is onCancel(). */
public interface f_2 extends CancellationSignal.OnCancelListener {
    void b();

    @Override
    default void onCancel() {
        b();
    }
}
