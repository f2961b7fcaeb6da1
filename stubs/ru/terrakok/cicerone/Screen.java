// Stand-in for Cicerone 5 (not served here): a navigation destination identified by a key, written from this app's callers only.
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
