package updates;

import functions.SuspendBinaryFunction;

/**
 * An update of a stored value that runs the given transform: stands for a DataStore updateData
 * lambda; second is its captured state, if any.
 */
public final class UpdateTransform implements SuspendBinaryFunction {
    public final SuspendBinaryFunction transform;
    public final Object state;

    public UpdateTransform(SuspendBinaryFunction transform, Object state) {
        this.transform = transform;
        this.state = state;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return transform.invoke(first, second, continuation);
    }
}
