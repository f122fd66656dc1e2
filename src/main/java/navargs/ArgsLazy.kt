package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/** Navigation's NavArgsLazy: a destination's arguments, read from its bundle when first asked for. */
@Suppress("UNCHECKED_CAST")
class ArgsLazy(navArgsClass: KClass<*>, argumentProducer: () -> Bundle) :
    Lazy<NavArgs> by NavArgsLazy(navArgsClass as KClass<NavArgs>, argumentProducer)
