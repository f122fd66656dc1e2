/*
 * Zero-argument action bound to a NavController host. Modes 0 and 1 dismiss the host as a
 * ReminderDialog and return Unit, and any other mode returns the host's arguments Bundle. The
 * return type therefore depends on the mode, so callers must know which mode they built.
 */
package app.reminder;

import android.os.Bundle;

import app.language.NavController;

import com.welnodor.notes.ui.reminder.ReminderDialog;

import app.errors.ExceptionThrower;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReminderDialogAction extends Lambda implements Function0 {

    public final int mode;

    public final NavController host;

    public ReminderDialogAction(final int mode, final NavController host) {
        super(0);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final NavController host = this.host;
        final int mode = this.mode;
        switch (mode) {
            default:
                final Bundle arguments = host.arguments;
                if (arguments != null) {
                    return arguments;
                }
                // Missing arguments throw an error here instead of giving a null result, and the
                // message names the host.
                throw new IllegalStateException(ExceptionThrower.buildMessage("Fragment ", host, " has null arguments"));


            case 1:
                // The inner switch repeats the outer mode and both arms are the same, so the
                // dialog is dismissed with both flags false either way; the cast fails if the host
                // is not a ReminderDialog.
                switch (mode) {
                    case 0:
                        ((ReminderDialog) host).dismissInternal(false, false);
                        break;
                    default:
                        ((ReminderDialog) host).dismissInternal(false, false);
                        break;
                }
                return unit;
            case 0:
                switch (mode) {
                    case 0:
                        ((ReminderDialog) host).dismissInternal(false, false);
                        break;
                    default:
                        ((ReminderDialog) host).dismissInternal(false, false);
                        break;
                }
                return unit;
        }
    }
}
