/*
 * bind finds the view with id toolbar inside the given view. Nothing checks the result, so with no
 * such view the binding holds a null toolbar.
 */
package binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.welnodor.notes.reminder.R;

/** View binding of a screen's toolbar (id toolbar). */
public final class ToolbarBinding {
    public final MaterialToolbar toolbar;

    private ToolbarBinding(MaterialToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(view.findViewById(R.id.toolbar));
    }
}
