// Stand-in for Readium r2-shared (not served here): a publication resource's path and mime type, written from this app's callers only.
package org.readium.r2.shared;

import java.net.URLConnection;

public class Link {
    public final String href;
    public final String typeLink;

    Link(String href) {
        this.href = href;
        this.typeLink = href.endsWith(".xhtml")
                ? "application/xhtml+xml" : URLConnection.guessContentTypeFromName(href);
    }
}
