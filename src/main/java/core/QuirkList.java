package core;

import java.util.ArrayList;
import java.util.List;

/**
 * The device quirks in force: stands for CameraX's Quirks; get(type) finds the quirk of a type.
 */
public class QuirkList {
    public final List<Object> quirks;

    public QuirkList(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == type) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
