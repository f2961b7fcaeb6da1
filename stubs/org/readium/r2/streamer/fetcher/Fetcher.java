// Stand-in for Readium r2-streamer (not served here): reads the files of an unpacked publication from a root folder, written from this app's callers only.
package org.readium.r2.streamer.fetcher;

import org.readium.r2.shared.Publication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Fetcher {
    private final File rootDir;
    public final Publication publication;

    public Fetcher(File rootDir) {
        this.rootDir = rootDir;
        this.publication = new Publication(rootDir);
    }

    public InputStream dataStream(String path) throws IOException {
        return new FileInputStream(new File(rootDir, path));
    }
}
