package nav;

/** Directions that name only an action id: {@link e1.NavArgsHolder} under another name. */
public final class NavAction extends e1.NavArgsHolder {
    public NavAction(int actionId) {
        super(actionId);
    }
}
