package app.ids

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** AppCompat's ToolbarWidgetWrapper (its fields are package-private there): the toolbar, its title, the window callback and whether the menu is prepared. */
class ToolbarWrapper(
    @JvmField val toolbar: Toolbar,
    @JvmField var title: CharSequence?,
    @JvmField var windowCallback: Window.Callback?,
    @JvmField var menuPrepared: Boolean,
)
