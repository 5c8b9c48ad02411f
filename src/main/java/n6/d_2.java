package n6;

import kotlin.coroutines.Continuation;

/** A continuation (Kotlin's Continuation) whose context is seen as an i_2. */
public interface d_2 extends Continuation {
    @Override
    i_2 getContext();
}
