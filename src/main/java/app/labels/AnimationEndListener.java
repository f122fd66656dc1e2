package app.labels;

import android.animation.Animator;

import androidx.fragment.app.Fragment;
import com.welnodor.notes.ui.labels.LabelFragment;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import screens.AnimatedScreen;
import tasks.MultiCaseRunnable;

/**
 * Only animation end does anything. Type 0 targets a LabelFragment and any other type an
 * AnimatedScreen.
 */
public final class AnimationEndListener implements Animator.AnimatorListener
{
    /** The one background thread every animation end schedules its follow-up on. */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    public final int type;
    public final Fragment owner;

    public AnimationEndListener(int type, Fragment owner)
    {
        this.type = type;
        this.owner = owner;
    }

    public void onAnimationCancel(Animator animator) {}

    public final void onAnimationEnd(Animator animator)
    {
        switch (type)
        {
            case 0 :
            {
                // The follow-up runs 50 ms after the animation ends, on the shared background thread
                // rather than the main thread.
                SCHEDULER.schedule(new MultiCaseRunnable(5, (LabelFragment) owner), 50L, TimeUnit.MILLISECONDS);
                return;
            }
            default :
            {
                SCHEDULER.schedule(new MultiCaseRunnable(6, (AnimatedScreen) owner), 50L, TimeUnit.MILLISECONDS);
            }
        }
    }

    public void onAnimationRepeat(Animator animator) {}

    public void onAnimationStart(Animator animator) {}
}
