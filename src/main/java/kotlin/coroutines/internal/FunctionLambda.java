package kotlin.coroutines.internal;

import n6.d_2;

import app.melreza.g_2;
import kotlin.jvm.internal.Intrinsics;
import app.melreza.q_2;
import app.melreza.r_2;

public abstract class FunctionLambda
extends SuspendContinuation
implements g_2 {
    /**
     * Fixed at construction and returned unchanged by getArity.
     */
    public final int arity;

    public FunctionLambda(int arity, d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String string;
        // When b is null, the text comes from r_2.a. Otherwise the inherited toString is used.
        if (this.b == null) {
            q_2.a.getClass();
            string = r_2.a(this);
            Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(...)");
        } else {
            string = super.toString();
        }
        return string;
    }
}
