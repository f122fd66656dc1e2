package k6;

import android.graphics.RectF;

import com.google.android.material.shape.RelativeCornerSize;

/** Material's RelativeCornerSize under the name the code makes. */
public final class h_2 implements c_2 {
    private final RelativeCornerSize size;

    public h_2(float percent) {
        size = new RelativeCornerSize(percent);
    }

    @Override
    public float a(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
