/*
 * Suspend continuation that also reports a fixed function arity through FunctionBase. Its text
 * form depends on whether a completion continuation was supplied.
 */
package kotlin.coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import app.melreza.Reflection;

public abstract class FunctionLambda
extends SuspendContinuation
implements FunctionBase {
    /**
     * Number of parameters of the lambda, returned unchanged by getArity.
     */
    public final int arity;

    public FunctionLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String result;
        // When completion is null, the text comes from Reflection.renderLambdaToString. Otherwise the inherited toString is used.
        if (this.getCompletion() == null) {
            // The returned class is discarded; the call only dereferences the factory, and it
            // throws if the factory is null.
            Reflection.factory.getClass();
            result = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
        } else {
            result = super.toString();
        }
        return result;
    }
}
