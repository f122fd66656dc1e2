/*
 * Plain holders for navigation option values, plus abstract node, graph and controller types that
 * NavLambdas and the navigation code read and cast to. Animation fields and popUpToId start at -1,
 * and flags start at false.
 */
package app.lambdas

import android.os.Bundle

// Navigation's NavOptionsBuilder, NavOptions.Builder, AnimBuilder, PopUpToBuilder, NavDestination,
// NavGraph, NavController and NavBackStackEntry under the names the code uses, with only the members it reads.

class NavOptionsDsl {
    @JvmField val options = NavOptionsSettings()
    @JvmField var popUpToId = -1
    @JvmField var popUpToInclusive = false
}

class NavOptionsSettings {
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
    @JvmField var popEnterAnim = -1
    @JvmField var popExitAnim = -1
}

class AnimationOptions {
    @JvmField var enterAnimator = -1
    @JvmField var exitAnimator = -1
}

class PopUpToOptions {
    @JvmField var inclusive = false
}

abstract class NavNode {
    /**
     * NavLambdas.PARENT_STEP returns this field, so an upward walk ends at the first null parent.
     */
    @JvmField var parent: NavGraphNode? = null
    @JvmField var id = 0
}

abstract class NavGraphNode : NavNode() {
    /**
     * NavLambdas.START_STEP passes this id to findNode.
     */
    @JvmField var startDestinationId = 0

    abstract fun findNode(id: Int, searchParents: Boolean): NavNode?
}

abstract class NavigationController {
    abstract fun getCurrentDestination(): NavNode?

    abstract fun getGraph(): NavGraphNode

    abstract fun addEntryToBackStack(node: NavNode, args: Bundle?, entry: BackStackEntry, restoredEntries: List<*>)
}

abstract class BackStackEntry
