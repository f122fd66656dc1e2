package f5;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welnodor.notes.reminder.R;

/** The notes list's directions to the editor (action_notes_to_edit) with its arguments. */
public final class g_2 {
    /** defaults marks the arguments left at their defaults; the callers pass those values for them. */
    public static NavDirections b(long noteId, long labelId, boolean changeReminder, int type, String title, String content, int defaults) {
        Bundle arguments = new Bundle();
        arguments.putLong("noteId", noteId);
        arguments.putLong("labelId", labelId);
        arguments.putBoolean("changeReminder", changeReminder);
        arguments.putInt("type", type);
        arguments.putString("title", title);
        arguments.putString("content", content);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_notes_to_edit;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
