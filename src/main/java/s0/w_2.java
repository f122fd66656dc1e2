package s0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** OnApplyWindowInsetsListener under the name the code implements: l() is onApplyWindowInsets(). */
public interface w_2 extends OnApplyWindowInsetsListener {
    l2_2 l(View view, l2_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return l(view, new l2_2(insets)).insets;
    }
}
