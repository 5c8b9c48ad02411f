/*
 * Wraps an HttpURLConnection in one final field; opening and closing happen elsewhere.
 */
package app.net;

import java.net.HttpURLConnection;

/**
 * An opened HTTP connection.
 */
public final class OpenedConnection {
    public final HttpURLConnection connection;

    public OpenedConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
