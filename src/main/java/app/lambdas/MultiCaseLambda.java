/*
 * Packs many unrelated one-argument callbacks into one class: tag picks the body, and receiver and
 * extra hold the objects that body casts and uses. invoke handles navigation option setup, edit
 * messages, labels, reminders, password mismatch display and title/text pairs, and returns Unit
 * for every tag except 11, which returns a string. Tags that take a Throwable go to throwCheck,
 * which completes or cancels a future, cancels a signal and a job, removes a handler callback, or
 * unlocks a mutex. Tags 12 and 13 go to applyColors, which themes a card from a styled attribute
 * array.
 */
package app.lambdas;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CancellationSignal;
import android.widget.CheckBox;
import android.widget.TextView;

import app.reminder.DialogViews;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welnodor.notes.reminder.R;
import com.welnodor.notes.ui.edit.EditFragment;
import com.welnodor.notes.ui.main.MainActivity;
import com.welnodor.notes.ui.reminder.ReminderDialog;

import checks.Checks;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import dispatch.HandlerDispatcher;
import events.EventConstants;
import app.backup.ExportPasswordDialog;
import futures.CompleterFuture;
import futures.DelegateFuture;
import futures.FutureCompleter;
import futures.ResolvableFutureBase;
import app.notes.view.CardViewHolder;
import app.notes.view.NoteCardHolder;
import jobs.CancellableJob;
import jobs.FailedState;
import jobs.IncompleteState;
import jobs.JobImpl;
import jobs.JobStates;
import model.Label;
import messages.EditMessage;
import reminders.ReminderResult;
import schedule.ReminderTime;
import app.sequence.Sequence;
import app.sequence.SequenceBuildersKt;
import app.sequence.SequencesKt;
import snackbars.NoteSnackbar;
import kotlinx.coroutines.sync.Mutex;
import themes.ThemeColors;
import app.notes.model.NotesViewModel;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

/**
 * Function object shared by several callbacks; {@code tag} selects which body runs.
 */
public final class MultiCaseLambda extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke, throwCheck and applyColors alike, because invoke forwards to
     * those helpers under the same tag; tags 2, 3 and any tag above 14 end up at the mutex unlock.
     */
    public final int tag;
    /**
     * Untyped context for the chosen branch, which casts each one to its own types, so a receiver
     * or extra that does not fit the tag fails with ClassCastException when invoked, not when
     * constructed.
     */
    public final Object receiver, extra;

    public MultiCaseLambda(Object receiver, int tag, Object extra) {
        super(1);

        this.tag = tag;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared Unit result returned by every tag except 11.
        Unit returnValue = Unit.INSTANCE;

        switch (this.tag) {
            case 0:
                NavOptionsDsl outerArg = (NavOptionsDsl) arg;
                Checks.checkNotNullParameter("$this$navOptions", outerArg);

                NavLambdas innerLambda = NavLambdas.ANIMATION_DEFAULTS;
                AnimationOptions builder = new AnimationOptions();
                builder.enterAnimator = -1;
                builder.exitAnimator = -1;
                // Both animators start at -1 and keep it unless the defaults lambda sets them, and
                // the builder's resulting values are what get copied into the options.
                innerLambda.invoke(builder);
                NavOptionsSettings options = outerArg.options;
                options.enterAnim = builder.enterAnimator;
                options.exitAnim = builder.exitAnimator;
                // Pop enter and pop exit animations are reset to -1 whatever the defaults lambda
                // did.
                options.popEnterAnim = -1;
                options.popExitAnim = -1;

                // Pop up to the graph's start destination unless the current destination's parent
                // is the target graph or one of its ancestors
                NavNode destination = (NavNode) receiver;
                // Only graph destinations get the pop-up rule; any other destination leaves with
                // just the animations set.
                if (destination instanceof NavGraphNode) {
                    Checks.checkNotNullParameter("<this>", destination);
                    // The receiver followed by the nodes reached by repeatedly applying the parent
                    // step.
                    Sequence parents = SequenceBuildersKt.generateSequence(destination, NavLambdas.PARENT_STEP);
                    NavigationController context = (NavigationController) extra;
                    Iterator destinations = parents.iterator();
                    while (destinations.hasNext()) {
                        NavNode node = (NavNode) destinations.next();
                        NavNode current = context.getCurrentDestination();
                        // A match anywhere in that chain ends the callback with no pop-up target
                        // set; the current destination is read again on every pass.
                        if (Checks.areEqual(node, current != null ? current.parent : null)) {
                            return returnValue;
                        }
                    }
                    NavGraphNode graph = context.getGraph();
                    // The pop-up target is the last node reached by repeatedly applying the start
                    // step from the graph's start destination, not necessarily the start
                    // destination itself.
                    final int originalId = ((NavNode) SequencesKt.last(SequenceBuildersKt.generateSequence(
                            graph.findNode(graph.startDestinationId, true), NavLambdas.START_STEP))).id;
                    outerArg.popUpToId = originalId;
                    PopUpToOptions builder2 = new PopUpToOptions();
                    // Only the inclusive flag is taken from the default pop-up builder.
                    NavLambdas.POP_UP_TO_DEFAULTS.invoke(builder2);
                    outerArg.popUpToInclusive = builder2.inclusive;
                }
                return returnValue;
            case 1:
                // The throwable is null when the job finished normally, and throwCheck then reads
                // the job's value instead.
                throwCheck((Throwable) arg);
                break;
            case 4:
                throwCheck((Throwable) arg);
                break;
            case 5:
                EditMessage message = (EditMessage) arg;
                Checks.checkNotNullParameter("message", message);

                NoteSnackbar snackbar;
                // Only ordinals 0 to 2 are handled; any other message shows nothing.
                switch (message.ordinal()) {
                    case 0:
                        // The blank-note case goes through the view model's message event instead
                        // of showing a snackbar here.
                        EventConstants.showMessage(((EditFragment) this.receiver).getEditViewModel().messageEvent, R.string.edit_message_blank_note_discarded);
                        break;
                    case 1:
                        // Quantity 1 selects the singular form of the plural string.
                        snackbar = NoteSnackbar.make(((EditFragment) this.receiver).requireView(), ((EditFragment) this.receiver)
                                .getResources().getQuantityText(R.plurals.edit_message_move_restore, 1), -1);
                        snackbar.flagged = true;
                        snackbar.show();
                        break;
                    case 2:
                        Lazy msg = (Lazy) extra;
                        // The snackbar comes from the lazy holder, so it is built on the first
                        // such message and the same instance is shown again later.
                        snackbar = (NoteSnackbar) msg.getValue();
                        snackbar.show();
                        break;
                }
                break;
            case 6:
                Label label_ = (Label) arg;
                // Once the label passes the check, the name field is filled, the cursor is placed
                // after its last character, and the checkbox follows the hidden flag.
                Checks.checkNotNullParameter("label", label_);

                // Update UI
                ((TextInputEditText) this.receiver).setText(label_.name);
                ((TextInputEditText) this.receiver).setSelection(label_.name.length());
                ((CheckBox) this.extra).setChecked(label_.hidden);
                break;
            case 7:
                ReminderResult result = (ReminderResult) arg;
                NotesViewModel viewModel = (NotesViewModel) ((MainActivity) this.receiver).viewModel.getValue();
                // A null result fails here, before anything is stored or posted.
                Checks.checkNotNull(result);
                // The result is stored on the view model before the event is posted, so observers
                // can read it; the same result is also written into the caller's shared reference.
                viewModel.reminderResult.setValue(result);
                EventConstants.post(viewModel.reminderEvent);
                ((Ref.ObjectRef) this.extra).element = result;
                break;
            case 8:
                // Date, time and recurrence summary are all formatted from the same reminder time
                // with the dialog's formatters.
                ReminderTime reminder = (ReminderTime) arg;
                ((TextInputEditText) ((DialogViews) this.receiver).dateField).setText(((ReminderDialog) this.extra).dateFormat.format(
                        reminder.time));
                ((TextInputEditText) ((DialogViews) this.receiver).timeField).setText(((ReminderDialog) this.extra).timeFormat.format(
                        reminder.time));
                ((TextView) ((DialogViews) this.receiver).summaryText).setText(((ReminderDialog) this.extra).recurrenceFormatter.format(
                        ((ReminderDialog) this.extra).requireContext(),
                        reminder.recurrence,
                        reminder.time
                ));
                break;
            case 9:
                Boolean isError = (Boolean) arg;
                // A null flag fails here; false sets an empty error text rather than the mismatch
                // message.
                Checks.checkNotNull(isError);
                ((TextInputLayout) this.receiver).setError(
                        isError.booleanValue() ? ((ExportPasswordDialog) this.extra).getString(R.string.encrypted_export_password_matching_error) : ""
                );
                break;
            case 10:
                Pair result_ = (Pair) arg;
                Checks.checkNotNullParameter("<name for destructuring parameter 0>", result_);

                // Destructures the pair, first as the title and second as the body text.
                String title = (String) result_.getFirst();
                String text = (String) result_.getSecond();

                // Update UI
                ((TextInputEditText) this.receiver).setText(title);
                ((TextInputEditText) this.extra).setText(text);
                break;
            case 11:
                String string = (String) arg;
                Checks.checkNotNullParameter("it", string);

                return Checks.getSuffixedName(((Context) this.receiver), Checks.joinName(string, (String) this.extra));
            case 12:
                applyColors((TypedArray) arg);
                break;
            case 13:
                applyColors((TypedArray) arg);
                break;
            case 14:
                throwCheck((Throwable) arg);
                break;
            // Tag 14 and every unlisted tag go to throwCheck, which ignores the throwable for all
            // tags but 1.
            default:
                throwCheck((Throwable) arg);
                break;
        }

        return returnValue;
    }

    /**
     * Only tag 1 reads the throwable: null means the job completed, a CancellationException means
     * it was cancelled, and anything else is a failure cause.
     */
    public final void throwCheck(Throwable th) {
        switch (this.tag) {
            case 1:
                if (th != null) {
                    // Cancellation becomes cancel(true) on the delegate rather than a stored
                    // exception; the completer is marked as used first, whether or not the future
                    // takes the outcome.
                    if (th instanceof CancellationException) {
                        ((FutureCompleter) this.receiver).attemptedSetting = true;
                        CompleterFuture future = ((FutureCompleter) this.receiver).future;
                        // The completer's references are dropped only if the delegate accepted the
                        // cancellation; if it was already done they stay.
                        if (future != null && future.delegate.cancel(true)) {
                            ((FutureCompleter) this.receiver).tag = null;
                            ((FutureCompleter) this.receiver).future = null;
                            ((FutureCompleter) this.receiver).cancellationFuture = null;
                        }
                    } else {
                        ((FutureCompleter) this.receiver).attemptedSetting = true;
                        CompleterFuture future = ((FutureCompleter) this.receiver).future;
                        // Same release rule as above, with the throwable stored as the future's
                        // exception.
                        if (future != null && future.delegate.setException(th)) {
                            ((FutureCompleter) this.receiver).tag = null;
                            ((FutureCompleter) this.receiver).future = null;
                            ((FutureCompleter) this.receiver).cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter receiver = (FutureCompleter) this.receiver;
                    // Reads the finished job's value; throws while it is still running or when it failed
                    Object handler = ((JobImpl) extra).getState();
                    if (handler instanceof IncompleteState) {
                        throw new IllegalStateException("This job has not completed yet".toString());
                    } else if (handler instanceof FailedState) {
                        // The stored cause is rethrown unchanged, checked or not; the throw
                        // keyword only satisfies the compiler, since sneakyThrow never returns.
                        throw sneakyThrow(((FailedState) handler).cause);
                    } else {
                        // Unwraps the completed job's boxed value, which may be null.
                        Object result = JobStates.unboxState(handler);

                        receiver.attemptedSetting = true;
                        CompleterFuture future = receiver.future;
                        if (future != null) {
                            DelegateFuture delegate = future.delegate;

                            if (result == null) {
                                // Null is swapped for the NULL sentinel because the
                                // compare-and-set below treats a null value slot as not yet set.
                                result = ResolvableFutureBase.NULL;
                            }
                            // The value is set only if the slot is still null, so an earlier
                            // outcome wins and this completer then keeps its references.
                            if (ResolvableFutureBase.ATOMIC_HELPER.casValue(delegate, null, result)) {
                                // Completion runs only after winning the swap, so it happens at
                                // most once per delegate.
                                ResolvableFutureBase.complete(delegate);

                                receiver.tag = null;
                                receiver.future = null;
                                receiver.cancellationFuture = null;
                            }
                        }
                    }
                }
                break;
            case 4:
                // The signal may be null, but the job is cancelled with a null cause either way.
                CancellationSignal signal = (CancellationSignal) this.receiver;
                if (signal != null) {
                    signal.cancel();
                }
                ((CancellableJob) extra).cancel(null);
                break;
            // Removes the pending runnable held in extra from the dispatcher's handler.
            case 14:
                ((HandlerDispatcher) this.receiver).handler.removeCallbacks((Runnable) this.extra);
                break;
            // Unlocks the mutex with extra as the owner; this path also serves tags 2, 3 and 15
            // and above.
            default:
                ((Mutex) this.receiver).unlock(this.extra);
                break;
        }
    }

    /**
     * Tag 12 styles a note card holder, and any other tag, in practice 13, styles a card view
     * holder; each color comes from one index of the array, and getColor falls back to the given
     * theme-based color when that index is undefined.
     */
    public final void applyColors(TypedArray it) {
        switch (this.tag) {
            case 12:
                Checks.checkNotNullParameter("it", it);

                ((NoteCardHolder) this.receiver).titleText.setTextColor(it.getColorStateList(3));
                ((NoteCardHolder) this.receiver).dateText.setTextColor(it.getColorStateList(2));
                ((NoteCardHolder) this.receiver).statusText.setTextColor(it.getColorStateList(2));

                // Each fallback color is computed before getColor runs, even when the array
                // supplies a value.
                Context context = (Context) this.extra;
                Checks.checkNotNullExpressionValue("ctx", context);
                ((NoteCardHolder) this.receiver).dateDivider.setBackgroundColor(it.getColor(1,
                        ThemeColors.resolveColorAttr(context, R.attr.aboutLibrariesDescriptionDivider,
                        ThemeColors.getColorCompat(context, R.color.about_libraries_dividerLight_openSource))));

                ((NoteCardHolder) this.receiver).shareButton.setTextColor(it.getColorStateList(7));
                ((NoteCardHolder) this.receiver).deleteButton.setTextColor(it.getColorStateList(7));
                ((NoteCardHolder) this.receiver).reminderButton.setTextColor(it.getColorStateList(7));
                break;
            default:
                Checks.checkNotNullParameter("it", it);

                // After the card background is set, its ripple color is read back and kept on the
                // holder as cardColor.
                Context cardContext = (Context) this.extra;
                Checks.checkNotNullExpressionValue("ctx", cardContext);
                ((CardViewHolder) this.receiver).card.setCardBackgroundColor(it.getColor(0,
                        ThemeColors.resolveColorAttr(cardContext, R.attr.aboutLibrariesCardBackground,
                        ThemeColors.getColorCompat(cardContext, R.color.about_libraries_card))));
                ((CardViewHolder) this.receiver).cardColor = ((CardViewHolder) this.receiver).card.getRippleColor();

                ((CardViewHolder) this.receiver).titleText.setTextColor(it.getColorStateList(6));
                ((CardViewHolder) this.receiver).bodyText.setTextColor(it.getColorStateList(5));
                ((CardViewHolder) this.receiver).colorStrip.setBackgroundColor(it.getColor(4,
                        ThemeColors.resolveColorAttr(cardContext, R.attr.aboutLibrariesOpenSourceDivider,
                        ThemeColors.getColorCompat(cardContext, R.color.about_libraries_dividerLight_openSource))));
                ((CardViewHolder) this.receiver).dateText.setTextColor(it.getColorStateList(5));
                ((CardViewHolder) this.receiver).divider.setBackgroundColor(it.getColor(4,
                        ThemeColors.resolveColorAttr(cardContext, R.attr.aboutLibrariesOpenSourceDivider,
                        ThemeColors.getColorCompat(cardContext, R.color.about_libraries_dividerLight_openSource))));
                ((CardViewHolder) this.receiver).timeText.setTextColor(it.getColorStateList(5));
                ((CardViewHolder) this.receiver).statusText.setTextColor(it.getColorStateList(5));
        }
    }

    // Rethrows a throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
