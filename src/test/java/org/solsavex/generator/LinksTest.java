/*
 * Expects Links.isAppUrl to accept https URLs on the portal host or its www subdomain in any case,
 * with a port, path or query.
 */
package org.solsavex.generator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinksTest {

    @Test
    public void recognisesHttpsAppHosts() {
        assertTrue(Links.isAppUrl("HTTPS://Portal.Example"));
        assertTrue(Links.isAppUrl("https://www.portal.example:8443/a?q"));
    }

    @Test
    public void rejectsOtherLinks() {
        // Rejects plain http, a relative path, mailto, a host with a space, and null.
        for (String url : new String[] {"http://portal.example", "/a", "mailto:a@b",
                "https://a b", null}) {
            assertFalse(url, Links.isAppUrl(url));
        }
    }
}
