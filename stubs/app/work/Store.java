// STAND-IN for the Firebase transport runtime's work scheduler (event upload is a host service, absent
// here): it schedules nothing.
package app.work;

import android.content.Context;

import app.storage.Repository;

public final class Store {
    public Store(Context context, Repository repository, Database database) {
    }
}
