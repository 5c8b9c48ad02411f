package e1;

import android.os.Bundle;

/** Directions that name only an action id, with no arguments. */
public class NavArgsHolder implements NavDirection {
    public final int actionId;

    public NavArgsHolder(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NavArgsHolder && ((NavArgsHolder) other).actionId == actionId;
    }

    @Override
    public final int hashCode() {
        return actionId + 31;
    }
}
