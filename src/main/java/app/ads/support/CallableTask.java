/*
 * Runs one of several unrelated background jobs, chosen by the integer kind given at construction,
 * with target and argument cast to whatever that kind needs. call() dispatches on kind: 0 reads or
 * caches a web user agent, 1 configures WebSettings, 2 fetches click signals, 3 and 4 query
 * analytics state, 5 runs a Runnable, 7 processes a crash session, and 6 and 8 go through
 * sendCachedCrashReports. Any other kind loads note items with their related rows inside one
 * database transaction. A throwable escaping call() is rethrown unchanged through sneakyThrow.
 */
package app.ads.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsManager;
import analytics.AnalyticsService;
import analytics.AppInstanceRequest;
import analytics.ConsentSettings;
import analytics.ConsentType;

import app.collect2.ArrayUtils;
import app.collect2.LongKeyedMap;
import app.notes.NoteDao;

import binding.ActivityLanguageBinding;

import checks.Checks;

import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.li;

import config.DataCollectionHelper;
import config.FlagStore;

import converters.BooleanConverter;
import converters.DateConverter;
import converters.MetadataConverter;
import converters.RecurrenceConverter;
import converters.StatusConverter;
import converters.TypeConverter;

import crash.CrashReporter;
import crash.FileFilter;
import crash.ReportProcessor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import events.EventSink;

import files.Container;
import files.FileDeleter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import model.ItemMetadata;
import model.ItemPinned;
import model.ItemRecord;
import model.ItemStatus;
import model.ItemType;
import model.ItemWithReminders;
import model.Reminder;

import query.QueryRequest;

import recurrence.Recurrence;

import signals.ClickSignalProvider;

import tasks.CrashReportResult;
import tasks.TaskHolder;
import tasks.TaskSource;

import util.EventNameUtils;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call() and sendCachedCrashReports(); the types expected in target and
     * argument depend on it, and a mismatch surfaces as a ClassCastException.
     */
    public final int kind;
    /**
     * Cast per kind: a Context for kind 0, a Boolean for kind 6, a query request for the default
     * branch, and so on.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values; the other constructor takes the same values in a different order,
     * so the caller must match the parameter order of the one it calls.
     */
    public CallableTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Serves kinds 6 and 8 for call(). Kind 6 either discards or sends the cached crash reports,
     * depending on the Boolean target. Every other kind delegates to ReportProcessor.process, with
     * argument as the processor and target as the binding.
     */
    public final CrashReportResult sendCachedCrashReports() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 6:
                // A false target means reports must not be sent. Every cached report file and the
                // three session directories are deleted, and then the unsent-reports task is
                // completed so anything waiting on it continues.
                if (!((Boolean) target).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    EventSink eventSink = (EventSink) argument;
                    CrashReporter crashReporter = (CrashReporter) eventSink.target;
                    FileFilter fileFilter = CrashReporter.reportFilter;
                    // Only files accepted by the reporter's report filter are removed from the
                    // file store directory.
                    for (File file : (List<File>) Container.toList(((File) crashReporter.fileStore.directory).listFiles(fileFilter))) {
                        file.delete();
                    }
                    Container container = ((CrashReporter) eventSink.target).sessionManager.storage.container;
                    FileDeleter.deleteAll(Container.toList(((File) container.firstDir).listFiles()));
                    FileDeleter.deleteAll(Container.toList(((File) container.secondDir).listFiles()));
                    FileDeleter.deleteAll(Container.toList(((File) container.thirdDir).listFiles()));
                    ((CrashReporter) eventSink.target).unsentReports.complete(null);
                    return EventNameUtils.completed(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                boolean booleanValue = ((Boolean) target).booleanValue();
                EventSink eventSink2 = (EventSink) argument;
                DataCollectionHelper dataCollectionHelper = ((CrashReporter) eventSink2.target).dataCollection;
                if (!booleanValue) {
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                ((TaskHolder) dataCollectionHelper.readyTask).complete(null);
                Executor executor = (Executor) ((CrashReporter) eventSink2.target).executors.executor;
                // The send work is chained onto the task held in eventSink2.value and runs on the
                // crash reporter's executor. An EventSink of kind 28 wrapping this task is the
                // continuation, and its resulting task is returned directly.
                return ((TaskSource) eventSink2.value).continueWith(executor, new EventSink(this, executor, 28));
            default:
                // Any kind other than 6 reaches here; through call() that is kind 8.
                return ReportProcessor.process((ReportProcessor) argument, (ActivityLanguageBinding) target);
        }
    }

    /**
     * Dispatches on kind and returns that branch's result. A branch that throws propagates the
     * original throwable through the outer catch rather than a wrapped one.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            int kind = this.kind;
            Object target = this.target;
            Object argument = this.argument;
            switch (kind) {
                case 0:
                    {
                        Context remoteContext = (Context) target;
                        Context localContext = (Context) argument;
                        SharedPreferences sharedPreferences;
                        int persist;
                        // With a non-null remote context, the value is read from that context's
                        // preferences and never written back. With a null remote context, the
                        // app's own preferences are used and may be filled. Example: the remote
                        // context is null and nothing is stored, so the default user agent is
                        // fetched and saved asynchronously with apply().
                        if (remoteContext != null) {
                            AdLog.info("Attempting to read user agent from Google Play Services.");
                            sharedPreferences = remoteContext.getSharedPreferences("admob_user_agent", 0);
                            persist = 0;
                        } else {
                            AdLog.info("Attempting to read user agent from local cache.");
                            sharedPreferences = localContext.getSharedPreferences("admob_user_agent", 0);
                            persist = 1;
                        }
                        // A missing value and an empty stored value both fall through to
                        // WebSettings, because the default here is the empty string.
                        String userAgent = sharedPreferences.getString("user_agent", "");
                        if (TextUtils.isEmpty(userAgent)) {
                            AdLog.info("Reading user agent from WebSettings");
                            // The default user agent is always computed with the local context,
                            // even when the preferences came from the remote one.
                            userAgent = WebSettings.getDefaultUserAgent(localContext);
                            if (persist != 0) {
                                sharedPreferences.edit().putString("user_agent", userAgent).apply();
                                AdLog.info("Persisting user agent.");
                            }
                        }
                        return userAgent;
                    }
                case 1:
                    {
                        CommonState state = AdUtils.state;
                        // Web storage lives in the app's own database directory under the given
                        // file name; both database and DOM storage are switched on.
                        String databasePath = ((Context) target).getDatabasePath("com.google.android.gms.ads.db")
                                .getAbsolutePath();
                        WebSettings settings = (WebSettings) argument;
                        settings.setDatabasePath(databasePath);
                        settings.setDatabaseEnabled(true);
                        settings.setDomStorageEnabled(true);
                        // Zoom gestures stay available while the on-screen zoom buttons are
                        // hidden.
                        settings.setDisplayZoomControls(false);
                        settings.setBuiltInZoomControls(true);
                        settings.setSupportZoom(true);
                        hi textZoomFlag = li.C0;
                        // Text zoom is pinned to 100 percent only when the flag stored under li.C0
                        // is set; otherwise the WebView keeps its existing text zoom.
                        if ((Boolean) FlagStore.instance.flags.get(textZoomFlag)) {
                            settings.setTextZoom(100);
                        }
                        // Content-provider URLs are blocked from loading in this WebView.
                        settings.setAllowContentAccess(false);
                        return Boolean.TRUE;
                    }
                case 2:
                    return ((ClickSignalProvider) target).getClickSignals((String) argument);
                case 3:
                    {
                        AnalyticsService service = (AnalyticsService) argument;
                        // The manager must report ready and its database must be initialized
                        // before the lookup keyed by the target string. Either check can throw, in
                        // which case the lookup is skipped.
                        service.manager.checkReady();
                        AnalyticsDatabase database = service.manager.database;
                        AnalyticsManager.requireInitialized(database);
                        return database.lookup((String) target);
                    }
                case 4:
                    {
                        AnalyticsManager manager = (AnalyticsManager) argument;
                        AppInstanceRequest request = (AppInstanceRequest) target;
                        String appId = request.appId;
                        // An empty app id is rejected before any consent is consulted.
                        Checks.checkNotEmpty(appId);
                        ConsentSettings consent = manager.getConsent(appId);
                        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                        String instanceId;
                        // Both the stored consent for the app and the consent string carried by
                        // the request must grant analytics storage. If either denies it, the
                        // instance id is not read, and null is returned after logging.
                        if (consent.isGranted(analyticsStorage)
                                && ConsentSettings.parse(request.consent).isGranted(analyticsStorage)) {
                            instanceId = manager.getAppRecord(request).getAppInstanceId();
                        } else {
                            manager.getLogger().channel.log("Analytics storage consent denied. Returning null app instance id");
                            instanceId = null;
                        }
                        return instanceId;
                    }
                case 5:
                    // Shared by kinds 5 and 7. Kind 5 runs the Runnable held in target. Kind 7
                    // hits the default and processes the session named by target on the
                    // CrashReporter in argument. Both return null.
                    switch (kind) {
                        case 5:
                            ((Runnable) target).run();
                            break;
                        default:
                            CrashReporter.processSession((CrashReporter) argument, (String) target);
                            break;
                    }
                    return null;
                case 6:
                    return sendCachedCrashReports();
                case 7:
                    // Same dispatch as for kind 5; here kind is always 7, so only the default
                    // branch runs.
                    switch (kind) {
                        case 5:
                            ((Runnable) target).run();
                            break;
                        default:
                            CrashReporter.processSession((CrashReporter) argument, (String) target);
                            break;
                    }
                    return null;
                case 8:
                    return sendCachedCrashReports();
                default:
                    {
                        // Loads all items with their related rows inside one transaction.
                        RoomDatabase database = ((NoteDao) argument).database;
                        // If anything throws before setTransactionSuccessful, endTransaction() runs alone and the
                        // transaction's work is not committed.
                        database.beginTransaction();
                        Cursor cursor;
                        Throwable error;
                        try {
                            // If opening the cursor fails, the transaction is ended uncommitted
                            // and the error is rethrown.
                            cursor = DBUtil.query(((NoteDao) argument).database, (QueryRequest) target, true, null);
                        } catch (Throwable e) {
                            error = e;
                            database.endTransaction();
                            throw error;
                        }
                        ArrayList list;
                        try {
                            // Each index is -1 when the cursor lacks that column. The mapping
                            // below turns most missing columns into null, zero or false rather
                            // than reading them.
                            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
                            int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                            int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
                            int metadataIndex = CursorUtil.getColumnIndex(cursor, "metadata");
                            int addedDateIndex = CursorUtil.getColumnIndex(cursor, "added_date");
                            int modifiedDateIndex = CursorUtil.getColumnIndex(cursor, "modified_date");
                            int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
                            int pinnedIndex = CursorUtil.getColumnIndex(cursor, "pinned");
                            int reminderStartIndex = CursorUtil.getColumnIndex(cursor, "reminder_start");
                            int reminderRecurrenceIndex = CursorUtil.getColumnIndex(cursor, "reminder_recurrence");
                            int reminderNextIndex = CursorUtil.getColumnIndex(cursor, "reminder_next");
                            int reminderCountIndex = CursorUtil.getColumnIndex(cursor, "reminder_count");
                            int reminderDoneIndex = CursorUtil.getColumnIndex(cursor, "reminder_done");
                            // First pass: every distinct id gets one empty list keyed by that id.
                            // Duplicate rows share a list, and fetchRelations can fill all of them
                            // in one call.
                            LongKeyedMap relations = new LongKeyedMap();
                            while (cursor.moveToNext()) {
                                long key = cursor.getLong(idIndex);
                                // Pending removals are compacted away first, since the binary
                                // search below reads keys and size directly.
                                if (relations.dirty) {
                                    relations.compact();
                                }
                                // A negative search result means the id is not yet a key; an id
                                // already present keeps its existing list.
                                if (ArrayUtils.binarySearch(relations.keys, relations.size, key) < 0) {
                                    relations.put(key, new ArrayList<>());
                                }
                            }
                            // Rewinds to before the first row so the second pass sees every row
                            // again. Without it, the second loop would find the cursor exhausted
                            // and return an empty list.
                            cursor.moveToPosition(-1);
                            ((NoteDao) argument).fetchRelations(relations);
                            list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                long id = idIndex == -1 ? 0L : cursor.getLong(idIndex);
                                ItemType type;
                                if (typeIndex == -1) {
                                    type = null;
                                } else {
                                    int typeValue = cursor.getInt(typeIndex);
                                    TypeConverter typeConverter = TypeConverter.INSTANCE;
                                    type = TypeConverter.toType(typeValue);
                                }
                                // Text columns yield null both when the column is absent and when
                                // the stored value is SQL NULL.
                                String title = titleIndex == -1 || cursor.isNull(titleIndex) ? null
                                        : cursor.getString(titleIndex);
                                String content = contentIndex == -1 || cursor.isNull(contentIndex) ? null
                                        : cursor.getString(contentIndex);
                                // A present metadata column is always passed to the converter,
                                // including a null string for SQL NULL.
                                ItemMetadata metadata = metadataIndex == -1 ? null
                                        : MetadataConverter.toMetadata(
                                                cursor.isNull(metadataIndex) ? null : cursor.getString(metadataIndex));
                                Date addedDate;
                                if (addedDateIndex == -1) {
                                    addedDate = null;
                                } else {
                                    long millis = cursor.getLong(addedDateIndex);
                                    DateConverter dateConverter = DateConverter.INSTANCE;
                                    // Stored values are taken as epoch milliseconds; for example,
                                    // 0 becomes the Date at the epoch.
                                    addedDate = new Date(millis);
                                }
                                Date modifiedDate;
                                if (modifiedDateIndex == -1) {
                                    modifiedDate = null;
                                } else {
                                    long millis = cursor.getLong(modifiedDateIndex);
                                    DateConverter dateConverter = DateConverter.INSTANCE;
                                    modifiedDate = new Date(millis);
                                }
                                ItemStatus status = statusIndex == -1 ? null
                                        : StatusConverter.toStatus(cursor.getInt(statusIndex));
                                ItemPinned pinned;
                                if (pinnedIndex == -1) {
                                    pinned = null;
                                } else {
                                    pinned = BooleanConverter.toPinned(cursor.getInt(pinnedIndex));
                                }
                                Reminder reminder;
                                // The reminder is null only when every reminder column is missing
                                // or NULL. A single non-null value, such as a reminder_count of 3
                                // with everything else NULL, still builds a Reminder with count 3
                                // and its other fields read from their columns.
                                if ((reminderStartIndex == -1 || cursor.isNull(reminderStartIndex))
                                        && ((reminderRecurrenceIndex == -1 || cursor.isNull(reminderRecurrenceIndex))
                                        && ((reminderNextIndex == -1 || cursor.isNull(reminderNextIndex))
                                        && ((reminderCountIndex == -1 || cursor.isNull(reminderCountIndex))
                                        && (reminderDoneIndex == -1 || cursor.isNull(reminderDoneIndex)))))) {
                                    reminder = null;
                                } else {
                                    Date reminderStart;
                                    if (reminderStartIndex == -1) {
                                        reminderStart = null;
                                    } else {
                                        long millis = cursor.getLong(reminderStartIndex);
                                        DateConverter dateConverter = DateConverter.INSTANCE;
                                        reminderStart = new Date(millis);
                                    }
                                    Recurrence recurrence = reminderRecurrenceIndex == -1 ? null
                                            : RecurrenceConverter.toRecurrence(cursor.isNull(reminderRecurrenceIndex)
                                                    ? null : cursor.getString(reminderRecurrenceIndex));
                                    Date reminderNext;
                                    if (reminderNextIndex == -1) {
                                        reminderNext = null;
                                    } else {
                                        long millis = cursor.getLong(reminderNextIndex);
                                        DateConverter dateConverter = DateConverter.INSTANCE;
                                        reminderNext = new Date(millis);
                                    }
                                    int reminderCount = reminderCountIndex == -1 ? 0 : cursor.getInt(reminderCountIndex);
                                    // Any non-zero stored value counts as done.
                                    boolean reminderDone = reminderDoneIndex == -1 ? false
                                            : cursor.getInt(reminderDoneIndex) != 0;
                                    reminder = new Reminder(reminderStart, recurrence, reminderNext, reminderCount,
                                            reminderDone);
                                }
                                ItemRecord item = new ItemRecord(id, type, title, content, metadata, addedDate,
                                        modifiedDate, status, pinned, reminder);
                                // The id was registered in the first pass, so this returns that
                                // id's list, which is shared with any other row carrying the same
                                // id.
                                ArrayList related = (ArrayList) relations.get(cursor.getLong(idIndex), null);
                                list.add(new ItemWithReminders(item, related));
                            }
                            ((NoteDao) argument).database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            // On any failure while mapping, the cursor is closed and the original
                            // error rethrown. The inner catch receives either that error or a
                            // failure from close, ends the uncommitted transaction and rethrows
                            // it.
                            try {
                                cursor.close();
                                throw e;
                            } catch (Throwable closeError) {
                                error = closeError;
                                database.endTransaction();
                                throw error;
                            }
                        }
                        // Success path: the cursor is closed before endTransaction, which commits
                        // because setTransactionSuccessful was called. A failure in close still
                        // ends the transaction before rethrowing.
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                            error = e;
                            database.endTransaction();
                            throw error;
                        }
                        database.endTransaction();
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Its RuntimeException return type lets this be
            // written as a throw, so the branch ends without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same fields as the other constructor, with the parameters ordered argument, target, kind.
     */
    public CallableTask(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    // Rethrows any throwable without wrapping it, although call() declares no checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
