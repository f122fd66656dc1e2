/*
 * One animator update listener serving three kinds of target chosen by type: 0 redraws a
 * ShimmerDrawable, 1 passes the animated value to a bottom sheet's callback, and any other value
 * sets a TextInputLayout helper's expansion fraction. The target must match the type or the cast
 * throws.
 */
package app.shimmer;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import sheet.SheetCallback;

public final class AnimatorTargetListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target the animation updates.
    public final int type;
    public final Object target;

    public AnimatorTargetListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Redraw only; ShimmerDrawable.draw reads the fraction from its own animator.
            case 0:
                ((ShimmerDrawable) obj).invalidateSelf();
                return;
            case 1:
                // The animator must produce Float values, or this cast throws ClassCastException.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                SheetCallback sheetCallback = SheetCallback.of((BottomSheetBehavior) obj);
                // Without a shape drawable, the value is dropped.
                if (sheetCallback != null) {
                    sheetCallback.onSlide(floatValue);
                    return;
                }
                return;
            default:
                SheetCallback.textHelper((TextInputLayout) obj).setExpansionFraction(((Float) animation.getAnimatedValue()).floatValue());
                return;
        }
    }
}
