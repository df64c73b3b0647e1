/*
 * Builds content URIs for component names and caches them; the method is synchronized so each
 * cache lookup and insert stay together across threads.
 */
package unnamed;

import android.net.Uri;

public final class PhenotypeUris {
    public static final n4<String, Uri> uriCache = new n4<>();

    public static synchronized Uri buildUri(String component) {
        Uri uri;
        Uri uri2 = uriCache.getOrDefault(component, null);
        if (uri2 == null) {
            String str = "content://com.google.android.gms.phenotype/";
            // The name is percent-encoded first, so "a b" becomes the path segment "a%20b".
            String valueOf = String.valueOf(Uri.encode(component));
            Uri parse = Uri.parse(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            uriCache.put(component, parse);
            uri = parse;
        } else {
            uri = uri2;
        }
        return uri;
    }
}
