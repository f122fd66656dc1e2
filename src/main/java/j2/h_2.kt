package j2

import androidx.transition.Transition
import com.google.android.material.transition.Hold

/** The list's exit transition while a note opens (o1.a1_2 kind 5): Material's Hold; the arguments pick it. */
fun h_2(kind: Int, flags: Int): Transition = Hold()
