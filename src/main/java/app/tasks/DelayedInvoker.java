/*
 * Runnable that hands its stored Argument to its stored Callback when run; both variant branches
 * make that same single call, so the variant does not change the outcome.
 */
package app.tasks;

import callback.Callback;

import events.Argument;

public final class DelayedInvoker implements Runnable {
    // Picks which of the merged run bodies is used.
    public final int variant;
    public final Argument argument;
    public final Callback callback;

    public DelayedInvoker(Callback callback, Argument argument, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.callback.accept(this.argument);
                return;
            default:
                this.callback.accept(this.argument);
                return;
        }
    }
}
