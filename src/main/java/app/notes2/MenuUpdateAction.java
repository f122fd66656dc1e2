/*
 * Acts as a one-argument function that updates a menu in one of two ways, chosen by kind. For kind
 * 0 the argument must be a Unit and the menu a SubMenu, which gets cleared. Any other kind treats
 * the argument as a Boolean that shows or hides the edit labels item. Both branches return Unit.
 */
package app.notes2;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.welnodor.notes.reminder.R;

import kotlin.Unit;
import checks.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuUpdateAction extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; only 0 is special, and every other value takes the visibility
     * branch.
     */
    public final int kind;

    public final Menu menu;

    public MenuUpdateAction(int kind, Menu menu) {
        super(1);
        this.kind = kind;
        this.menu = menu;
    }

    @Override // pa.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Menu menu = this.menu;
        switch (kind) {
            case 0:
                Checks.checkParameterIsNotNull("it", (Unit) obj);
                ((SubMenu) menu).clear();
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                MenuItem findItem = menu.findItem(R.id.drawer_item_edit_labels);
                // A null Boolean fails here, before the visibility is changed.
                Checks.checkNotNull(bool);
                findItem.setVisible(bool.booleanValue());
                return unit;
        }
    }
}
