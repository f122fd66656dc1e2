/*
 * Suspension state for NoteRepository.listNotes: n stores the value it is resumed with, sets the
 * highest bit of flags, and calls listNotes again, passing itself as the continuation.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class NotesListContinuation extends ka.c_2 {
    public NoteRepository owner;
    public ArrayList items;
    public Object result;
    public int flags;
    public final NoteRepository source;

    public NotesListContinuation(NoteRepository source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.source.listNotes(this);
    }
}
