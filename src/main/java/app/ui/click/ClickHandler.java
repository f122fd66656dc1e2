/*
 * Dispatches clicks for several unrelated screens through one listener class. The constructor
 * stores an integer kind and two untyped objects, and onClick switches on kind, casting target and
 * payload to the types that branch expects. The branches dismiss a notice, open a store flow from
 * the editor, insert and delete rows in a ListViewModel, and apply a time picker's hour and minute
 * to a notification or reminder view model. Others navigate up, or apply a recurrence choice to
 * the reminder dialog that hosts a picker. Whoever builds a handler must pair the kind with
 * matching target and payload types, or the casts fail at click time.
 */
package app.ui.click;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import androidx.navigation.NavController;

import com.welnodor.notes.ui.edit.EditFragment;
import com.welnodor.notes.ui.notification.NotificationActivity;
import com.welnodor.notes.ui.reminder.ReminderDialog;

import app.prefs.PreferenceStore;

import app.language.Defaults;
import app.language.Screen;

import events.EventConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.editor.FragmentObserver;
import app.editor.ListViewModel;
import app.editor.NewItem;

import app.items.Callback;
import app.items.ItemHolder;
import app.items.ListItem;
import app.items.ListLoaderHolder;
import app.items.TextItem;

import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ReminderViewModel;
import kotlin.collections.CollectionsKt;
import checks.Checks;
import app.errors.ExceptionThrower;
import recurrence.Recurrence;
import app.picker.PickerFragment;
import app.picker.PickerHost;
import app.picker.PickerState;
import app.picker.RecurrenceHolder;
import app.picker.ReminderHost;
import app.notification.NotificationViewModel;
import app.notification.SaveReminderJob;
import app.views.ViewUtils;
import app.store.StoreHelper;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the onClick branch, 0 through 7; any other value reaches the default branch, which
     * throws.
     */
    public final int kind;

    /**
     * Meaning depends on kind; for example, kind 2 expects a Callback that is a ListViewModel as
     * target and a ListLoaderHolder as payload.
     */
    public final Object target;
    public final Object payload;

    public ClickHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals before dispatch; each case casts them to its own types and
        // returns, so no case falls through.
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseNotice notice = (Notice) target;
                View.OnClickListener listener = (View.OnClickListener) payload;

                // The caller's action runs before the dismissal, so an exception from that action
                // leaves the notice shown.
                listener.onClick(view);
                notice.dismiss(1);
                return;
            }

            case 1: {
                View view2 = (View) target;
                EditFragment editFragment = (EditFragment) payload;

                // The soft keyboard is hidden first, before StoreHelper.show gets the fragment's
                // context and an observer bound to the fragment.
                ViewUtils.hideKeyboard(view2);
                PreferenceStore store = StoreHelper.store;

                StoreHelper.show(editFragment.requireContext(), new FragmentObserver(editFragment, 3));
                return;
            }
            case 2: {
                Callback callback = (Callback) target;

                ListLoaderHolder listLoaderHolder = (ListLoaderHolder) payload;

                int pos = listLoaderHolder.getPosition();
                ListViewModel listViewModel = (ListViewModel) callback;
                ArrayList<ListItem> arrayList = listViewModel.items;
                Iterator<ListItem> itList = arrayList.iterator();

                // An empty item list throws NoSuchElementException, so this branch needs at least
                // one item.
                if (!itList.hasNext()) {
                    throw new NoSuchElementException();
                }
                ListItem first = (ListItem) itList.next();
                // Highest id among the text items, -1 when there is none
                int count = first instanceof TextItem ? ((TextItem) first).id : -1;
                // Scans the remaining items; non-text items count as -1 and never raise the
                // maximum.
                while (itList.hasNext()) {
                    ListItem listItemNext = (ListItem) itList.next();
                    int count2 = listItemNext instanceof TextItem ? ((TextItem) listItemNext).id : -1;
                    if (count < count2) {
                        count = count2;
                    }
                }
                // Inserts at the clicked holder's position, shifting that row and later ones down.
                // count + 1 is an id no text item has: ids 2 and 5 give 6, and a list with no text
                // items gives 0.
                arrayList.add(pos, new TextItem(new NewItem(), false, true, count + 1));
                // Publishes a copy rather than the backing list, so observers get a new list
                // object and later edits to items do not change the value they hold.
                listViewModel.liveItems.setValue(CollectionsKt.toList(arrayList));
                // Focuses the new row with the cursor at offset 0.
                listViewModel.moveFocus(pos, 0, false);
                return;
            }
            case 3: {
                RecyclerView.ViewHolder itemHolder = (ItemHolder) target;
                Callback callback = (Callback) payload;

                int pos2 = itemHolder.getPosition();
                // -1 is RecyclerView's NO_POSITION, returned when the holder is not bound to a
                // position; nothing is removed then.
                if (pos2 == -1) return;
                ListViewModel listViewModel2 = (ListViewModel) callback;

                ArrayList<ListItem> arrayList2 = listViewModel2.items;
                // Focus moves before removal, so indices still match the current list. The
                // previous row wins if it is a text item, with the cursor at its end. getOrNull
                // gives null at the edges, so row 0 has no previous row and the last row no next
                // one.
                ListItem previous = (ListItem) CollectionsKt.getOrNull(arrayList2, pos2 - 1);
                if (previous instanceof TextItem)
                    listViewModel2.moveFocus(pos2 - 1, ((TextItem) previous).content.getText().length(), true);
                else {
                    ListItem next = (ListItem) CollectionsKt.getOrNull(arrayList2, pos2 + 1);
                    if (next instanceof TextItem) {
                        listViewModel2.moveFocus(pos2 + 1, ((TextItem) next).content.getText().length(), true);
                    }
                }
                listViewModel2.removeItem(pos2);
                return;
            }
            case 4: {
                NotificationActivity notificationActivity = (NotificationActivity) target;

                com.google.android.material.timepicker.MaterialTimePicker picker = (com.google.android.material.timepicker.MaterialTimePicker) payload;

                NotificationViewModel viewModel = notificationActivity.getViewModel();

                // The Material picker's getHour is 0 to 23, so % 24 only keeps the value in range;
                // for example, 13 and 45 give 13:45.
                int hour = picker.getHour() % 24;
                int minute = picker.getMinute();
                // The calendar is loaded with the stored time, so its date is kept and only hour
                // and minute change; fields 11 and 12 are Calendar.HOUR_OF_DAY and
                // Calendar.MINUTE.
                long millis = viewModel.timeMillis;
                Calendar calendar = viewModel.calendar;
                calendar.setTimeInMillis(millis);
                calendar.set(11, hour);
                calendar.set(12, minute);
                // Only a future time is saved. If the stored date is today, it is 14:00 now and
                // 13:45 was picked, the check fails. The view model then posts its invalid-time
                // message and a retry event instead of launching SaveReminderJob in its scope.
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                    Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveReminderJob(viewModel, null), 3);
                } else {
                    EventConstants.postValue(viewModel.invalidTimeEvent, viewModel.invalidTimeMessage);
                    EventConstants.postEvent(viewModel.retryEvent);
                }
                return;
            }
            case 5: {
                ReminderDialog reminderDialog = (ReminderDialog) target;
                com.google.android.material.timepicker.MaterialTimePicker picker = (com.google.android.material.timepicker.MaterialTimePicker) payload;
                ReminderViewModel viewModel = reminderDialog.getViewModel();

                // Same hour and minute merge as the notification branch, but with no check against
                // the current time.
                int hour = picker.getHour() % 24;
                int minute = picker.getMinute();
                long millis = viewModel.reminderTime;
                Calendar calendar2 = viewModel.calendar;
                calendar2.setTimeInMillis(millis);
                calendar2.set(11, hour);
                calendar2.set(12, minute);
                // The time is written both to the field and to the SavedStateHandle under "date",
                // so the choice survives the view model being recreated from saved state; the two
                // change callbacks then run in that order.
                viewModel.reminderTime = Long.valueOf(calendar2.getTimeInMillis());
                viewModel.savedStateHandle.set("date", viewModel.reminderTime);
                viewModel.onDateChanged();
                viewModel.onRecurrenceChanged();
                return;
            }
            case 6: {
                View view3 = (View) target;
                NavController navController2 = (NavController) payload;

                // The keyboard is hidden before navigating up, while the view is still attached.
                ViewUtils.hideKeyboard(view3);
                navController2.navigateUp();
                return;
            }
            case 7: {
                PickerFragment pickerFragment = (PickerFragment) target;

                RecurrenceHolder recurrenceHolder = (RecurrenceHolder) payload;

                PickerState pickerState = pickerFragment.state;
                // Without picker state, nothing happens and the picker stays open.
                if (pickerState != null) {
                    int position = recurrenceHolder.getPosition();
                    // A null entry leads to posting the current recurrence value on
                    // customRecurrenceEvent instead of applying one; a non-null entry is applied
                    // directly to the reminder view model.
                    Recurrence recurrence = (Recurrence) pickerState.recurrences.get(position);
                    if (recurrence == null) {
                        PickerHost pickerHost = pickerState.host;
                        if (pickerHost != null) {
                            // Look for the reminder host: parent first, then target, then the hosting activity
                            Screen screen = (PickerFragment) pickerHost;
                            Screen parent = screen.parent;
                            if (!(parent instanceof ReminderHost)) {
                                parent = null;
                            }
                            ReminderHost reminderHost = (ReminderHost) parent;
                            // Each fallback runs only when the previous lookup gave no
                            // ReminderHost. If none is found, no view model changes, but the
                            // picker is still dismissed below.
                            if (reminderHost == null) {
                                Screen targetScreen = screen.getTarget(true);
                                if (!(targetScreen instanceof ReminderHost)) {
                                    targetScreen = null;
                                }
                                reminderHost = (ReminderHost) targetScreen;
                                if (reminderHost == null) {
                                    Object host = screen.getHost();
                                    reminderHost = (ReminderHost) (host instanceof ReminderHost ? host : null);
                                }
                            }
                            if (reminderHost != null) {
                                // The found host is cast to ReminderDialog, so it must be that
                                // dialog class.
                                ReminderViewModel viewModel2 = ((ReminderDialog) reminderHost).getViewModel();
                                MutableLiveData listener2 = viewModel2.customRecurrenceEvent;
                                Object current = viewModel2.recurrenceLiveData.getValue();
                                Checks.checkNotNull(current);
                                EventConstants.postValue(listener2, current);
                            }
                        }
                    } else {
                        // Same three-step host lookup as above; the chosen recurrence is stored in
                        // the field and under "recurrence" in the SavedStateHandle before
                        // onRecurrenceChanged runs.
                        PickerHost pickerHost3 = pickerState.host;
                        if (pickerHost3 != null) {
                            Screen screen2 = (PickerFragment) pickerHost3;
                            Screen parent2 = screen2.parent;
                            if (!(parent2 instanceof ReminderHost)) {
                                parent2 = null;
                            }
                            ReminderHost reminderHost2 = (ReminderHost) parent2;
                            if (reminderHost2 == null) {
                                Screen targetScreen2 = screen2.getTarget(true);
                                if (!(targetScreen2 instanceof ReminderHost)) {
                                    targetScreen2 = null;
                                }
                                reminderHost2 = (ReminderHost) targetScreen2;
                                if (reminderHost2 == null) {
                                    Object host2 = screen2.getHost();
                                    reminderHost2 = (ReminderHost) (host2 instanceof ReminderHost ? host2 : null);
                                }
                            }
                            if (reminderHost2 != null) {
                                ReminderViewModel viewModel3 = ((ReminderDialog) reminderHost2).getViewModel();
                                viewModel3.recurrence = recurrence;
                                viewModel3.savedStateHandle.set("recurrence", recurrence);
                                viewModel3.onRecurrenceChanged();
                            }
                        }
                    }

                    // Both branches end here, so the picker host is dismissed whether or not a
                    // ReminderHost was found.
                    PickerHost pickerHost5 = pickerState.host;
                    if (pickerHost5 != null) {
                        ((PickerFragment) pickerHost5).dismiss(false, false);
                    }
                }
                return;
            }
            default:
                // Unknown kinds hand target to ExceptionThrower.check and then throw, so a handler
                // built with an out-of-range kind fails on its first click.
                ExceptionThrower.check(target);
                throw null;
        }
    }
}
