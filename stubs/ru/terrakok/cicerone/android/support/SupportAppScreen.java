// Stand-in for Cicerone 5 (not served here): a screen that is shown as an androidx Fragment, written from this app's callers only.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    public Fragment getFragment() {
        return null;
    }
}
