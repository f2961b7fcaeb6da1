// Stand-in for FolioReader (not served here): the EPUB reader's entry point, holding the application context, written from this app's callers only.
package com.folioreader;

import android.content.Context;

public class FolioReader {
    private static FolioReader instance;
    public final Context context;

    private FolioReader(Context context) {
        this.context = context;
    }

    public static synchronized FolioReader get() {
        if (instance == null) {
            instance = new FolioReader(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
