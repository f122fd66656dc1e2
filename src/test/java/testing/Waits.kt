package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper in small steps until [done] holds, for up to 30 s of real time: the database works on other threads. */
fun idleUntil(stepMillis: Long = 10, done: () -> Boolean) {
    val end = System.nanoTime() + 30_000_000_000
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
