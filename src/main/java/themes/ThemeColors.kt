package themes

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** A theme colour attribute's value (or a default) and a colour resource's value. */
object ThemeColors {
    @JvmStatic
    fun resolveColorAttr(context: Context, attr: Int, default: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else default
    }

    @JvmStatic
    fun getColorCompat(context: Context, id: Int) = ContextCompat.getColor(context, id)
}
