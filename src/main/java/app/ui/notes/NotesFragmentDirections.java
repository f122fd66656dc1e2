/*
 * All six arguments go into one Bundle under their parameter names, and title and content may be
 * null. The notes list passes noteId 0 for a new note, with type 1 from its new checklist item and
 * 0 from its add button.
 */
package app.ui.notes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welnodor.notes.reminder.R;

/** The notes list's directions to the editor (action_notes_to_edit) with its arguments. */
public final class NotesFragmentDirections {
    public static NavDirections actionNotesToEdit(long noteId, long labelId, boolean changeReminder, int type, String title, String content) {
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
                // Each call returns the same Bundle, not a copy.
                return arguments;
            }
        };
    }
}
