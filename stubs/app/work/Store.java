// STAND-IN for the Firebase transport runtime's work scheduler (event upload is a host service, absent
// here): it schedules nothing and keeps what it was built from.
package app.work;

import android.content.Context;

import app.storage.Repository;

public final class Store {
    public final Context context;
    public final Repository repository;
    public final Database database;

    public Store(Context context, Repository repository, Database database) {
        this.context = context;
        this.repository = repository;
        this.database = database;
    }
}
