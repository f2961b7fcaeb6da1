// Stand-in for FolioReader (not served here): its resource ids; the stand-in has no resources of its own, so this R is hand-written, written from this app's callers only.
package com.folioreader;

public final class R {
    public static final class id {
        public static final int container = 0x7f0b0fff;
    }
}
