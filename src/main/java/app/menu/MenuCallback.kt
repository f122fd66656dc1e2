package app.menu

/** AppCompat's MenuBuilder under the name the code uses. */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

/** A menu builder's callback as the code implements it. */
interface MenuCallback {
    fun onMenuItemSelected(menu: MenuBuilder?): Boolean
    fun onMenuModeChanged(menu: MenuBuilder?, active: Boolean)
}
