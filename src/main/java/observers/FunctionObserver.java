/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value
 * straight to it.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function; kind tells the observed source. */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is dropped; kind takes no part in dispatch.
        function.invoke(value);
    }
}
