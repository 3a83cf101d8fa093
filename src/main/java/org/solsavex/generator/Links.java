package org.solsavex.generator;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Helpers for recognising links to the app's own site. */
public final class Links {

    private static final Set<String> APP_HOSTS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("portal.example", "www.portal.example")));

    private Links() {
    }

    /**
     * Returns true when {@code urlText} parses as an HTTPS URI whose host is one of the app hosts.
     * Scheme and host are compared case-insensitively; unparseable text yields false.
     */
    public static boolean isAppUrl(String urlText) {
        if (urlText == null) {
            return false;
        }
        URI uri;
        try {
            uri = new URI(urlText);
        } catch (URISyntaxException ex) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative references and opaque URIs such as mailto: have no scheme or no host, so they
        // are rejected here rather than matched.
        if (scheme == null || host == null) {
            return false;
        }
        // Locale.ROOT keeps case mapping independent of the default locale.
        if (!"https".equals(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        // A port, path or query does not change the result; only the lowercased host is looked up.
        return APP_HOSTS.contains(host.toLowerCase(Locale.ROOT));
    }

    /** @return an immutable view of the recognised app hosts. */
    public static Set<String> appHosts() {
        return APP_HOSTS;
    }
}
