package com.applovin.adview;

import kotlin.jvm.functions.Function0;

/**
 * The app's posted tasks, one class for several roles. Built with a kind: 13 runs the function it
 * was given.
 */
public final class a_2 implements Runnable {
    public final Object first;
    public final int kind;

    public a_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                ((Function0<?>) first).invoke();
                return;
            default:
                throw new IllegalArgumentException("a_2 kind " + kind);
        }
    }
}
