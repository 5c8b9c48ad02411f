package datastore;

import coroutines.ContinuationHandle;
import flows.ValueFlow;
import functions.SuspendBinaryFunction;

/**
 * A store of one value: stands for androidx's DataStore (data and updateData).
 */
public interface DataStoreHandle {
    ValueFlow getData();

    Object updateData(SuspendBinaryFunction transform, ContinuationHandle continuation);
}
