package k6;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Material's CornerSize under the name the code uses: a() is getCornerSize(). */
public interface c_2 extends CornerSize {
    float a(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        return a(bounds);
    }
}
