package m

import android.content.Context
import androidx.appcompat.view.menu.ActionMenuItem

/** AppCompat's ActionMenuItem for a toolbar's navigation button (id home), under the name the code uses. */
class a_2(context: Context, title: CharSequence?) : ActionMenuItem(context, 0, android.R.id.home, 0, 0, title)
