/*
 * Four shared function objects, one per kind: kinds 1 and 2 step from a node to its parent or
 * start destination, and the others return Unit.
 */
package app.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Navigation's option defaults ({} for anim and popUpTo) and its destination walks (parent, start destination). */
public final class NavLambdas implements Function1 {
    public static final NavLambdas ANIMATION_DEFAULTS = new NavLambdas(0);
    public static final NavLambdas PARENT_STEP = new NavLambdas(1);
    public static final NavLambdas START_STEP = new NavLambdas(2);
    public static final NavLambdas POP_UP_TO_DEFAULTS = new NavLambdas(3);

    private final int kind;

    private NavLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (kind == 1) return ((NavNode) node).parent;
        // A node that is not a graph yields null, and findNode is asked to search parents too.
        if (kind == 2) return node instanceof NavGraphNode
                ? ((NavGraphNode) node).findNode(((NavGraphNode) node).startDestinationId, true) : null;
        return Unit.INSTANCE;
    }
}
