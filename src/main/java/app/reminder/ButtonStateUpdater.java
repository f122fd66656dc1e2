/*
 * Turns each Boolean it receives into a change on one button, chosen by mode: mode 0 enables the
 * button only while the value is false, and any other mode shows the button while true and hides
 * it while false.
 */
package app.reminder;

import android.view.View;
import android.widget.Button;

import kotlin.Unit;

import checks.Checks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ButtonStateUpdater extends Lambda implements Function1 {

    public final int mode;

    public final Button button;

    public ButtonStateUpdater(final Button button, final int mode) {
        super(1);
        this.mode = mode;
        this.button = button;
    }

    public final void updateState(final Boolean b) {
        final int mode = this.mode;
        final Button button = this.button;
        // Mode 0 is paired with the invalid-time flag, so true disables the button and the time
        // cannot be confirmed.
        switch (mode) {
            case 0:
                button.setEnabled(!(boolean) b);
                return;
            default:
                Checks.checkExpression("$deleteBtn", button);
                Checks.checkNotNull(b);
                final boolean booleanValue = b;
                int visibility;
                if (booleanValue) {
                    visibility = View.VISIBLE;
                } else {
                    // Gone, so the hidden button reserves no space.
                    visibility = View.GONE;
                }
                button.setVisibility(visibility);
                return;
        }
    }

    /**
     * Both branches cast the argument to Boolean and call updateState, so a non-Boolean argument
     * throws ClassCastException; the result is always Unit.
     */
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            default:
                this.updateState((Boolean) o);
                return unit;
            case 0:
                this.updateState((Boolean) o);
                return unit;
        }
    }
}
