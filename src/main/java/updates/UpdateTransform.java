/*
 * Forwards every invocation to the wrapped three-argument function without changing the arguments.
 */
package updates;

import kotlin.jvm.functions.Function3;

/**
 * An update of a stored value that runs the given transform: stands for a DataStore updateData
 * lambda; second is its captured state, if any.
 */
public final class UpdateTransform implements Function3 {
    public final Function3 transform;
    /**
     * state is stored next to the transform, but invoke never passes it on; only the three
     * arguments reach the transform.
     */
    public final Object state;

    public UpdateTransform(Function3 transform, Object state) {
        this.transform = transform;
        this.state = state;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        // The continuation passes straight through, so a suspending transform may return
        // COROUTINE_SUSPENDED instead of a result.
        return transform.invoke(first, second, continuation);
    }
}
