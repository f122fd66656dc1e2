/*
 * Reads private Material fields by reflection: the bottom sheet's shape drawable, whose
 * interpolation onSlide sets, and a text field's collapsing hint helper.
 */
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/** The Material fields the merged animator listeners read (private in the library): sheet corners, hint text. */
public final class SheetCallback {
    private final MaterialShapeDrawable shape;

    private SheetCallback(MaterialShapeDrawable shape) {
        this.shape = shape;
    }

    public static SheetCallback of(BottomSheetBehavior behavior) {
        MaterialShapeDrawable shape = (MaterialShapeDrawable) read(BottomSheetBehavior.class, "materialShapeDrawable", behavior);
        // Returns null when the behavior holds no shape drawable, so callers check before calling
        // onSlide.
        return shape == null ? null : new SheetCallback(shape);
    }

    public static CollapsingTextHelper textHelper(TextInputLayout layout) {
        return (CollapsingTextHelper) read(TextInputLayout.class, "collapsingTextHelper", layout);
    }

    public void onSlide(float interpolation) {
        shape.setInterpolation(interpolation);
    }

    /**
     * A missing or renamed field shows up as an IllegalStateException wrapping the reflection
     * error, never as a null.
     */
    private static Object read(Class owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
