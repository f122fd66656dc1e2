package k6

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/** NavBackStackEntry.create of a newer Navigation, as NavigationLambda kind 0 names it; Navigation 2.3.5 makes its entries itself. */
object e_2 {
    @JvmStatic
    fun d(context: Context, destination: Any?, arguments: Bundle?, hostState: Lifecycle.State, viewModel: Any?): Any =
        throw UnsupportedOperationException("Navigation 2.3.5 has no NavBackStackEntry.create")
}
