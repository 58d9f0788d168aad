/*
 * Singleton expiry check against the wall clock; an expireTime equal to now already counts as
 * expired.
 */
package app.game.main.common.util;

public final class AnimationEvent {
    public static final AnimationEvent INSTANCE = new AnimationEvent();

    private AnimationEvent() {
    }

    /** A time (ms) already past is expired; null is not. */
    public boolean isExpired(Long expireTime) {
        return expireTime != null && expireTime <= System.currentTimeMillis();
    }
}
