package q1

/**
 * Navigation's FragmentNavigator as NavigationLambda kind 1 names it: its pending operations g and the
 * view-lifecycle observer i of an entry. Navigation 2.3.5 has neither, so it is only declared.
 */
abstract class m_2 {
    abstract val g: List<Any?>

    abstract fun i(entry: Any?): Any
}
