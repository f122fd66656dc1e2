package app.notes.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import checks.Checks;

import app.notes.NoteRepositoryHolder;
import app.notes.ReminderAlarmManager;

/**
 * Every state holder is created fresh in the constructor, so no two view models share one;
 * pendingChange starts null.
 */
public final class NotesViewModel extends ViewModel {
    public final NoteRepositoryHolder notesRepository;
    public final ReminderAlarmManager reminderAlarmManager;
    public final t0_2 notesLiveData;
    public final t0_2 filteredNotes;
    public final t0_2 searchQuery;
    public final t0_2 selectedNotes;
    public final t0_2 deleteResult;
    public final t0_2 statusResult;
    public final t0_2 reminderResult;
    public final t0_2 loading;
    public final t0_2 errorMessage;
    public final t0_2 shareEvent;
    public final t0_2 reminderEvent;
    public StatusChange pendingChange;

    public NotesViewModel(NoteRepositoryHolder notesRepository, ReminderAlarmManager reminderAlarmManager) {
        // Both dependencies are checked before any field is assigned, so a null argument fails
        // before any state is built.
        Checks.checkNotNullParameter("notesRepository", notesRepository);
        Checks.checkNotNullParameter("reminderAlarmManager", reminderAlarmManager);
        this.notesRepository = notesRepository;
        this.reminderAlarmManager = reminderAlarmManager;
        this.notesLiveData = new t0_2();
        this.filteredNotes = new t0_2();
        this.searchQuery = new t0_2();
        this.selectedNotes = new t0_2();
        this.deleteResult = new t0_2();
        this.statusResult = new t0_2();
        this.reminderResult = new t0_2();
        this.loading = new t0_2();
        this.errorMessage = new t0_2();
        this.shareEvent = new t0_2();
        this.reminderEvent = new t0_2();
    }
}
