/*
 * Builds one of four service objects on demand, the kind fixed by the index given at construction.
 * The constructor stores five providers by position. Each get() call reads the providers the
 * selected case needs, casts their values to the types that case expects, and passes them in the
 * same order to a newly constructed object. Callers must therefore supply providers in the order
 * that matches their index. Indexes other than 0, 1 and 2 all build a NoteStore.
 */
package factory;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import kotlinx.serialization.json.Json;
import notes.NoteLogger;
import notes.NoteStore;
import notes.NotesConfig;
import app.notes.ReminderAlarmManager;
import app.notes.SettingsStore;
import javax.inject.Provider;

public final class ServiceFactory implements Factory, Provider {
    /**
     * 0, 1 and 2 select named cases in get(); any other value, including a negative one, selects
     * the NoteStore branch.
     */
    public final int index;
    /**
     * The five providers keep constructor order, and the types they must yield change with index.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public ServiceFactory(Provider first, Provider second, Provider third,
                          Provider fourth, Provider fifth, int index) {
        this.index = index;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    // The index selects which object is built from the five providers.
    @Override
    public final Object get() {
        int i = this.index;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        switch (i) {
            case 0: {
                // A provider that yields another type throws ClassCastException here, before any
                // object is built.
                timing.TimeSource firstService = (timing.TimeSource) first.get();
                timing.TimeSource secondService = (timing.TimeSource) second.get();
                scheduling.TaskScheduler thirdService = (scheduling.TaskScheduler) third.get();
                uploads.Uploader fourthService = (uploads.Uploader) fourth.get();
                uploads.UploadInitializer fifthService = (uploads.UploadInitializer) fifth.get();
                return new Dialogs(firstService, secondService, thirdService, fourthService, fifthService);
            }
            case 1: {
                Executor firstService = (Executor) first.get();
                backends.BackendRegistry secondService = (backends.BackendRegistry) second.get();
                uploads.UploadScheduler thirdService = (uploads.UploadScheduler) third.get();
                storage.EventStore fourthService = (storage.EventStore) fourth.get();
                sync.SyncGuard fifthService = (sync.SyncGuard) fifth.get();
                return new scheduling.ExecutorScheduler(firstService, secondService, thirdService, fourthService, fifthService);
            }
            case 2: {
                timing.TimeSource firstService = (timing.TimeSource) first.get();
                timing.TimeSource secondService = (timing.TimeSource) second.get();
                // The third and fourth values are fetched untyped and cast only inside the
                // constructor call.
                Object thirdService = third.get();
                Object fourthService = fourth.get();
                // Case 2 passes the fifth provider itself instead of its value, so get() is never
                // called on it here and PersistentEventStore decides when to fetch it.
                Provider fifthService = this.fifthProvider;
                return new storage.PersistentEventStore(firstService, secondService, (storage.StoreConfig) thirdService, (storage.SchemaManager) fourthService, fifthService);
            }
            default: {
                NoteLogger firstService = (NoteLogger) first.get();
                NotesConfig secondService = (NotesConfig) second.get();
                Json thirdService = (Json) third.get();
                ReminderAlarmManager fourthService = (ReminderAlarmManager) fourth.get();
                SettingsStore fifthService = (SettingsStore) fifth.get();
                return new NoteStore(firstService, secondService, thirdService, fourthService, fifthService);
            }
        }
    }
}
