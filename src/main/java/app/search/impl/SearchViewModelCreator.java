/*
 * Builds a SearchViewModel from a saved-state handle: the fragment's factory supplies five
 * providers, each read once per call, their results are null-checked, the model is created, and a
 * SearchViewModelStarter is launched in its scope before it is returned. The fragment's
 * viewModelFactory must be set before invoke runs.
 */
package app.search.impl;

import app.notes.model.SavedStateCache;
import androidx.lifecycle.ViewModelKt;

import com.welnodor.notes.ui.search.SearchFragment;

import checks.Checks;
import factory.ServiceFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import notelist.NoteItemFactory;
import app.notes.LabelRepository;
import app.notes.NoteRepositoryHolder;
import app.notes.ReminderAlarmManager;
import app.notes.SettingsStore;

public final class SearchViewModelCreator extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchViewModelCreator(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        SavedStateCache handle = (SavedStateCache) obj;
        Checks.checkNotNullParameter("it", handle);
        SearchViewModelFactory searchViewModelFactory = this.fragment.viewModelFactory;
        if (searchViewModelFactory != null) {
            ServiceFactory serviceFactory = searchViewModelFactory.component;
            // The casts tie each provider to one dependency; a provider returning another type
            // throws ClassCastException here.
            NoteRepositoryHolder noteRepositoryHolder = (NoteRepositoryHolder) serviceFactory.firstProvider.get();
            LabelRepository labelRepository = (LabelRepository) serviceFactory.secondProvider.get();
            SettingsStore settingsStore = (SettingsStore) serviceFactory.thirdProvider.get();
            ReminderAlarmManager reminderAlarmManager = (ReminderAlarmManager) serviceFactory.fourthProvider.get();
            NoteItemFactory noteItemFactory = (NoteItemFactory) serviceFactory.fifthProvider.get();
            // A null dependency fails here, named by its constructor parameter, before the model
            // is built.
            Checks.checkNotNullParameter("notesRepository", noteRepositoryHolder);
            Checks.checkNotNullParameter("labelsRepository", labelRepository);
            Checks.checkNotNullParameter("prefs", settingsStore);
            Checks.checkNotNullParameter("reminderAlarmManager", reminderAlarmManager);
            Checks.checkNotNullParameter("noteItemFactory", noteItemFactory);
            SearchViewModel searchViewModel = new SearchViewModel(handle, labelRepository, noteRepositoryHolder, settingsStore, reminderAlarmManager, noteItemFactory);
            // Launched before returning, so label syncing is started as soon as the model exists.
            Checks.launch(ViewModelKt.getViewModelScope(searchViewModel), null, new SearchViewModelStarter(searchViewModel, null), 3);
            return searchViewModel;
        }
        // Reached only when viewModelFactory was never set; throw null keeps this path from
        // returning normally.
        Checks.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
