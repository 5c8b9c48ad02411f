/*
 * Holds a static JSON DataEncoder that is built once, when the class loads.
 */
package sessions;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/** A session event sent to the app-quality transport, and the JSON encoder for it. */
public final class SessionEvent {
    /**
     * The encoder is registered for SessionEvent only; ignoreNullValues leaves null fields out of
     * the JSON.
     */
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder()
            .registerEncoder(SessionEvent.class, (ObjectEncoder<SessionEvent>) (event, context) -> {
            })
            .ignoreNullValues(true)
            .build();
}
