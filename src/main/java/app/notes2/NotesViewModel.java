/*
 * Holds the state behind the notes UI. It keeps the injected repositories and helpers, several
 * LiveData holders for loading, errors, messages, reminders, pending and selected items and
 * results, and an unlimited event channel. The destination LiveData is taken from the saved-state
 * cache when present and otherwise starts at an ACTIVE status. Construction ends by launching
 * NoteSyncLoop in the view model scope, which is cancelled when the view model is cleared.
 */
package app.notes2;

import app.notes.model.SavingStateLiveData;
import app.notes.model.SavedStateCache;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import model.ItemStatus;
import app.model.Status;
import app.notes.LabelRepository;
import app.notes.NoteRepositoryHolder;
import app.notes.ReminderAlarmManager;
import app.backup.BackupRepository;
import app.notes.SettingsStore;

import checks.Checks;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class NotesViewModel extends ViewModel {
    /**
     * One hour, computed once in the static block below.
     */
    public static final long RETRY_INTERVAL;
    public final LabelRepository labelsRepository;
    public final BackupRepository jsonManager;
    public final NoteRepositoryHolder notesRepository;
    public final MutableLiveData messageState;
    public final MutableLiveData errorState;
    public final MutableLiveData reminderState;
    public final MutableLiveData destination;
    public final MutableLiveData pendingNote;
    public final MutableLiveData pendingLabel;
    public final MutableLiveData selectedNote;
    public final MutableLiveData resultState;
    public Job navigationState;
    public final Channel eventChannel;
    public final MutableLiveData loadingState;
    public final ReminderAlarmManager reminderAlarmManager;
    public final SettingsStore prefsManager;
    static {
        RETRY_INTERVAL = Checks.toDuration(1, DurationUnit.HOURS);
    }
    public NotesViewModel(NoteRepositoryHolder noteRepositoryHolder, LabelRepository labelRepository, SettingsStore settingsManager, BackupRepository settingsExporter, ReminderAlarmManager reminderAlarmManager, SavedStateCache savedStateHandle) {
        Checks.checkParameterIsNotNull("notesRepository", noteRepositoryHolder);
        Checks.checkParameterIsNotNull("labelsRepository", labelRepository);
        Checks.checkParameterIsNotNull("prefsManager", settingsManager);
        Checks.checkParameterIsNotNull("jsonManager", settingsExporter);
        Checks.checkParameterIsNotNull("reminderAlarmManager", reminderAlarmManager);
        Checks.checkParameterIsNotNull("savedStateHandle", savedStateHandle);
        this.notesRepository = noteRepositoryHolder;
        this.labelsRepository = labelRepository;
        this.prefsManager = settingsManager;
        this.jsonManager = settingsExporter;
        this.reminderAlarmManager = reminderAlarmManager;
        this.loadingState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.messageState = new MutableLiveData();
        // With unlimited capacity, sends never suspend even under the SUSPEND overflow policy, so
        // events queue until they are collected.
        this.eventChannel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.reminderState = new MutableLiveData();
        // Default destination, used only when nothing is cached or saved under the key.
        Status status = new Status(ItemStatus.ACTIVE);
        String str = "destination";
        MutableLiveData destinationData;

        LinkedHashMap liveDataCache = savedStateHandle.liveDatas;

        Object obj = liveDataCache.get(str);

        // Any other object stored under the key is treated as absent.
        if (obj instanceof MutableLiveData) {
            destinationData = (MutableLiveData) obj;
        } else {
            destinationData = null;
        }

        if (destinationData == null) {
            LinkedHashMap savedValues = savedStateHandle.regular;

            // A saved value takes precedence; only when the key is missing is the ACTIVE status
            // written into the saved map.
            if (savedValues.containsKey(str)) {
                obj = savedValues.get(str);
                destinationData = new SavingStateLiveData(savedStateHandle, obj);
            }
            else {
                savedValues.put(str, status);
                destinationData = new SavingStateLiveData(savedStateHandle, status);
            }

            // Caching the new live data means later lookups of the same key share this instance
            // instead of creating another.
            liveDataCache.put(str, destinationData);
        }
        this.destination = destinationData;
        this.pendingNote = new MutableLiveData();
        this.pendingLabel = new MutableLiveData();
        this.selectedNote = new MutableLiveData();
        this.resultState = new MutableLiveData();
        // Launched last, so every field is assigned before NoteSyncLoop can read it.
        Checks.launch(ViewModelKt.getViewModelScope(this), null, new NoteSyncLoop(this, null), 3);
    }
}
