package app.notes.view;

import com.mikepenz.aboutlibraries.LibsBuilder;

import entities.NoteEntity;

/** AboutLibraries' HeaderItem (its builder's texts) under the names the header's click listener uses. */
public final class NoteItem {
    public final NoteEntity note;

    public NoteItem(LibsBuilder builder) {
        this.note = new NoteEntity(builder);
    }
}
