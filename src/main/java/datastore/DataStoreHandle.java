/*
 * Describes a single-value store whose value is read as a Flow and changed through a suspending
 * transform given to updateData.
 */
package datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function3;

/**
 * A store of one value: stands for androidx's DataStore (data and updateData).
 */
public interface DataStoreHandle {
    Flow getData();

    Object updateData(Function3 transform, Continuation continuation);
}
