/*
 * Carries the inputs of one ad request (name, string extras, scene, timeout and count) and exposes
 * only some of them through getters; the timeout alone can change after construction, while the
 * second constructor substitutes defaults for arguments flagged in a bitmask.
 */
package app.ad.base.service.provider.model.entity;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A request for the ad of one slot. */
public class AdRequest {
    private final String name;
    private final Map<String, String> extras;
    private final String scene;
    private long timeout;
    private final int count;

    public AdRequest(String name, Map<String, String> extras, String scene, long timeout, int count) {
        this.name = name;
        this.extras = extras;
        this.scene = scene;
        this.timeout = timeout;
        this.count = count;
    }

    /** Kotlin's default-argument form: bit i of mask gives argument i its default. */
    public AdRequest(String name, Map<String, String> extras, String scene, long timeout, int count, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1, the name, is never tested, so the name is always used as passed; for example,
        // mask 18 (bits 2 and 16) yields a new empty HashMap for extras and a count of 1, while
        // scene and timeout keep the passed values.
        this(name, (mask & 2) != 0 ? new HashMap<>() : extras, (mask & 4) != 0 ? "" : scene,
                (mask & 8) != 0 ? 0L : timeout, (mask & 16) != 0 ? 1 : count);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
