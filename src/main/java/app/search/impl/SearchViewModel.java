/*
 * Search results state built on LabelStore: show keeps the found notes and rebuilds the visible
 * list with a single archived header before the first archived note, getStatus reports what the
 * current selection holds, and an empty result shows a search placeholder.
 */
package app.search.impl;

import app.notes.model.SavedStateCache;

import com.welnodor.notes.reminder.R;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import items.LabelInfo;
import model.ItemRecord;
import model.ItemStatus;
import model.ItemWithReminders;
import notelist.EmptyPlaceholder;
import notelist.LabelStore;
import notelist.NoteItemFactory;
import app.notes.LabelRepository;
import app.notes.NoteRepositoryHolder;
import app.notes.ReminderAlarmManager;
import app.notes.SettingsStore;

public final class SearchViewModel extends LabelStore {
    /**
     * One header item shared by every result list this class builds.
     */
    public static final LabelInfo archivedLabel = new LabelInfo(R.string.note_location_archived, -1L);

    public static final void buildResults(SearchViewModel searchViewModel, List list) {
        // A null view model throws NullPointerException here, before any list is built.
        searchViewModel.getClass();
        List items = CollectionsKt.createListBuilder();
        boolean archivedAdded = false;
        // The header is added once only, so every note after the first archived one, whatever its
        // status, appears below it; for active A then archived B and C the list is A, header, B,
        // C.
        for (ItemWithReminders itemWithReminders : (List<ItemWithReminders>) list) {
            ItemRecord itemRecord = itemWithReminders.note;
            // The archived header goes in front of the first archived note.
            if (!archivedAdded && itemRecord.status == ItemStatus.ARCHIVED) {
                items.add(archivedLabel);
                archivedAdded = true;
            }
            Checks.checkNotNullParameter("note", itemRecord);
            // Each item is marked selected when its note id is in selectedIds.
            items.add(searchViewModel.noteItemFactory.create(itemRecord, itemWithReminders.reminders, searchViewModel.selectedIds.contains(itemRecord.id), false));
        }
        searchViewModel.setItems(Checks.build(items));
    }

    /** Lists the notes found, archived ones under their header. */
    @Override
    public final void show(List<ItemWithReminders> notes) {
        this.notes = notes;
        buildResults(this, notes);
    }

    /**
     * Returns null with nothing selected, ACTIVE if any selected note is active, else ARCHIVED; a
     * selection of one archived and one active note gives ACTIVE.
     */
    @Override
    public final ItemStatus getStatus() {
        LinkedHashSet linkedHashSet = this.selectedNotes;
        if (linkedHashSet.isEmpty()) {
            return null;
        }
        if (!linkedHashSet.isEmpty()) {
            Iterator it = linkedHashSet.iterator();
            while (it.hasNext()) {
                if (((ItemRecord) it.next()).status == ItemStatus.ACTIVE) {
                    return ItemStatus.ACTIVE;
                }
            }
        }
        return ItemStatus.ARCHIVED;
    }

    @Override // notelist.LabelStore
    public final EmptyPlaceholder getEmptyPlaceholder() {
        return new EmptyPlaceholder(R.drawable.ic_search, R.string.search_empty_placeholder);
    }

    public SearchViewModel(SavedStateCache handle, LabelRepository labelRepository, NoteRepositoryHolder noteRepositoryHolder, SettingsStore settingsStore, ReminderAlarmManager reminderAlarmManager, NoteItemFactory noteItemFactory) {
        super(handle, labelRepository, noteRepositoryHolder, settingsStore, reminderAlarmManager, noteItemFactory);
    }
}
