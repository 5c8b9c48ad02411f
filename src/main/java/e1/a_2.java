package e1;

/** Short name of {@link NavArgsHolder}. */
public final class a_2 extends NavArgsHolder {
    public a_2(int actionId) {
        super(actionId);
    }
}
