// STAND-IN for the ad measurement SDK's session registry (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): the live sessions. instance stays null until an ad session starts, which
// the stand-in ad service never does.
package session;

import adsession.TrackedSession;

import java.util.ArrayList;
import java.util.List;

public final class SessionRegistry {
    public static SessionRegistry instance;

    public final List<TrackedSession> sessions = new ArrayList<>();
}
