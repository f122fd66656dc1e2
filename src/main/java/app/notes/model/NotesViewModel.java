/*
 * A lifecycle ViewModel holding the notes repository and the reminder alarm manager. Alongside
 * them it keeps LiveData channels for notes, filtered notes, the search query, the selection,
 * delete, status and reminder results, loading state, errors, and share and reminder events.
 */
package app.notes.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Checks;

import app.notes.NoteRepositoryHolder;
import app.notes.ReminderAlarmManager;

public final class NotesViewModel extends ViewModel {
    public final NoteRepositoryHolder notesRepository;
    public final ReminderAlarmManager reminderAlarmManager;
    public final MutableLiveData notesLiveData;
    public final MutableLiveData filteredNotes;
    public final MutableLiveData searchQuery;
    public final MutableLiveData selectedNotes;
    public final MutableLiveData deleteResult;
    public final MutableLiveData statusResult;
    public final MutableLiveData reminderResult;
    public final MutableLiveData loading;
    public final MutableLiveData errorMessage;
    public final MutableLiveData shareEvent;
    public final MutableLiveData reminderEvent;
    /**
     * Holds a StatusChange and starts as null, because the constructor leaves it unset.
     */
    public StatusChange pendingChange;

    /**
     * Both dependencies are null-checked before any field is set, so a null argument stops
     * construction. Each MutableLiveData starts without a value, so getValue returns null until
     * something is set.
     */
    public NotesViewModel(NoteRepositoryHolder notesRepository, ReminderAlarmManager reminderAlarmManager) {
        Checks.checkNotNullParameter("notesRepository", notesRepository);
        Checks.checkNotNullParameter("reminderAlarmManager", reminderAlarmManager);
        this.notesRepository = notesRepository;
        this.reminderAlarmManager = reminderAlarmManager;
        this.notesLiveData = new MutableLiveData();
        this.filteredNotes = new MutableLiveData();
        this.searchQuery = new MutableLiveData();
        this.selectedNotes = new MutableLiveData();
        this.deleteResult = new MutableLiveData();
        this.statusResult = new MutableLiveData();
        this.reminderResult = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.shareEvent = new MutableLiveData();
        this.reminderEvent = new MutableLiveData();
    }
}
