/*
 * Builds a Material shared-axis transition along X. forward picks the direction, and duration is
 * read only inside build, so it must be set first; left unset, it passes 0.
 */
package transition;

import com.google.android.material.transition.MaterialSharedAxis;

/** Material's MaterialSharedAxis along X, forward or backward, with its duration. */
public final class SharedAxisTransition {
    public final boolean forward;
    public long duration;

    public SharedAxisTransition(boolean forward) {
        this.forward = forward;
    }

    public MaterialSharedAxis build() {
        MaterialSharedAxis axis = new MaterialSharedAxis(MaterialSharedAxis.X, forward);
        axis.setDuration(duration);
        return axis;
    }
}
