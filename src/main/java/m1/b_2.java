package m1;

import java.util.concurrent.Executor;

/** Runs commands on the app task executor's (n.a_2) disk-I/O threads; kind names the variant. */
public final class b_2 implements Executor {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        n.a_2.getInstance().mainExecutor.diskIo.execute(command);
    }
}
