package n

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** AppCompat's ToolbarWidgetWrapper (its fields are package-private there): the toolbar, its title, the window callback and whether the menu is prepared. */
class c4_2(
    @JvmField val a: Toolbar,
    @JvmField var h_3: CharSequence?,
    @JvmField var k: Window.Callback?,
    @JvmField var l: Boolean,
)
