/*
 * Continuation that decides from the stored send flag, not from the incoming task's result,
 * whether crash reports are sent. holder is a MultiRoleHolder whose first role is an Executor and
 * second a ReportManager.
 */
package app.viewmodel;

import app.crashreport.MultiRoleHolder;
import app.install.ReportManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Runs once data collection is decided. holder keeps the executor (first) and the ReportManager
 * (second). When reports may be sent, they go once the app settings arrive, through a kind 9
 * MultiRoleHolder; otherwise none are sent and the manager is marked initialized.
 */
public final class ReportContinuation implements Continuation<Boolean, Task<Object>> {
    public final int kind;
    public final Object holder;
    public final Boolean send;

    public ReportContinuation(int kind, Object holder, Boolean send) {
        this.kind = kind;
        this.holder = holder;
        this.send = send;
    }

    @Override
    public Task<Object> then(Task<Boolean> task) {
        final MultiRoleHolder multiRoleHolder = (MultiRoleHolder) holder;
        final ReportManager manager = (ReportManager) multiRoleHolder.second;
        // Boolean.TRUE.equals treats a null send as false, so only an explicit true sends.
        if (!Boolean.TRUE.equals(send)) {
            // trySetResult does not throw if initialized was already completed, so reaching here
            // twice is harmless.
            manager.initialized.trySetResult(null);
            // An already completed task, so the chain continues at once.
            return Tasks.forResult(null);
        }
        // The new MultiRoleHolder runs on the executor only if settingsTask succeeds; a failed or
        // cancelled settings task fails or cancels the returned task too.
        return manager.settingsTask.onSuccessTask((Executor) multiRoleHolder.first, new MultiRoleHolder(9, this, null));
    }
}
