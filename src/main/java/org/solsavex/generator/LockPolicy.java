package org.solsavex.generator;

/**
 * Pure decision logic for the lock countdown. Callers pass in the current state; the helpers here
 * only compute the resulting decisions.
 */
public final class LockPolicy {

    private LockPolicy() {
    }

    /** The armed switch's default: the persisted value. */
    public static boolean defaultEnabled(boolean persisted) {
        return persisted;
    }

    /**
     * Whether locking is available: either an app site is detected or kiosk hardening is on.
     */
    public static boolean isAvailable(boolean detectedAppSite, boolean kioskHardened) {
        return detectedAppSite || kioskHardened;
    }

    /** Grace period (ms) before a fresh countdown locks. */
    public static final long GRACE_MILLIS = 60_000L;

    /**
     * Whether the lock should engage. Requires both {@code available} and {@code enabled}. A
     * {@code forced} lock engages immediately; otherwise a {@code suppressed} countdown never locks,
     * and an unsuppressed one locks once {@code elapsedMillis >= GRACE_MILLIS}.
     */
    public static boolean shouldLock(boolean available, boolean enabled, boolean forced, boolean suppressed,
                                     long elapsedMillis) {
        // This gate comes first, so even a forced lock cannot engage while locking is unavailable
        // or disabled.
        if (!available || !enabled) {
            return false;
        }
        // Forcing skips both suppression and the grace period.
        if (forced) {
            return true;
        }
        // The bound is inclusive: exactly 60000 ms elapsed locks, 59999 does not; negative elapsed
        // times never lock.
        return !suppressed && elapsedMillis >= GRACE_MILLIS;
    }
}
