// Stand-in for Readium r2-shared (not served here): a publication whose resources are the files under a root folder, written from this app's callers only.
package org.readium.r2.shared;

import java.io.File;

public class Publication {
    private final File rootDir;

    public Publication(File rootDir) {
        this.rootDir = rootDir;
    }

    public Link linkWithHref(String href) {
        return new File(rootDir, href).isFile() ? new Link(href) : null;
    }
}
