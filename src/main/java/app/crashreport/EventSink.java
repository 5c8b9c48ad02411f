/*
 * Wraps a single consumer reference, fixed at construction, that receives RecordEvent objects.
 */
package app.crashreport;

import androidx.core.util.Consumer;

/**
 * Passes recorded events on to a consumer.
 */
public final class EventSink {
    public final Consumer<RecordEvent> consumer;

    public EventSink(Consumer<RecordEvent> consumer) {
        this.consumer = consumer;
    }
}
