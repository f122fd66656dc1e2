package s0;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat as the code reads it: a.f(typeMask) = getInsets, whose d is the bottom. */
public final class l2_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public l2_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl();
    }

    public final class Impl {
        public Sides f(int typeMask) {
            return new Sides(insets.getInsets(typeMask));
        }
    }

    /** Insets: a left, b top, c right, d bottom. */
    public static final class Sides {
        public final int a, b, c, d;

        Sides(Insets insets) {
            a = insets.left;
            b = insets.top;
            c = insets.right;
            d = insets.bottom;
        }
    }
}
