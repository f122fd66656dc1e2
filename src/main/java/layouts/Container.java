package layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welnodor.notes.reminder.R;

/** The native ad's frame on the language screens, holding its shimmer loading placeholder. */
public final class Container extends FrameLayout {
    public Object shimmerContainerNative;

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        shimmerContainerNative = findViewById(R.id.shimmer_container_native);
    }
}
