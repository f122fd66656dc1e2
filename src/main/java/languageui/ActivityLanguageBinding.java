/*
 * Inflates activity_language with no parent and looks up its header, title, ad frames, check and
 * back buttons and list by id once. Screens then reach these views through the fields.
 */
package languageui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnodor.notes.reminder.R;

/** View binding of activity_language, for both language screens. */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final FrameLayout adContainer;
    public final FrameLayout layoutAdNative;
    public final ImageView checkButton;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    private ActivityLanguageBinding(ConstraintLayout root) {
        this.root = root;
        // The root is itself the main layout, so both fields hold the same view.
        mainLayout = root;
        // findViewById gives null for an id missing from the layout, leaving that field null.
        headerLayout = root.findViewById(R.id.header_layout);
        titleText = root.findViewById(R.id.title_text);
        adContainer = root.findViewById(R.id.ad_container);
        layoutAdNative = root.findViewById(R.id.layout_ad_native);
        checkButton = root.findViewById(R.id.check_button);
        backButton = root.findViewById(R.id.back_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout; otherwise inflate throws
        // ClassCastException.
        return new ActivityLanguageBinding((ConstraintLayout) inflater.inflate(R.layout.activity_language, null, false));
    }
}
