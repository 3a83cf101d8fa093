/*
 * Tests use argument order shouldLock(available, enabled, forced, suppressed, elapsedMillis) and
 * isAvailable(appUrl, lockTask).
 */
package org.solsavex.generator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockPolicyTest {

    @Test
    public void gateFirstThenForcingThenCountdown() {
        assertFalse(LockPolicy.shouldLock(false, true, true, false, 60_000));
        assertFalse(LockPolicy.shouldLock(true, false, true, false, 60_000));
        // Forcing locks even when suppressed and with zero elapsed time.
        assertTrue(LockPolicy.shouldLock(true, true, true, true, 0));
        // Without forcing, a negative elapsed time does not lock.
        assertFalse(LockPolicy.shouldLock(true, true, false, false, -1));
    }

    @Test
    public void availableWithEitherInput() {
        assertTrue(LockPolicy.isAvailable(false, true));
        assertFalse(LockPolicy.isAvailable(false, false));
    }
}
