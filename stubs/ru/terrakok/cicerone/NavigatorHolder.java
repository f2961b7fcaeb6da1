// Stand-in for Cicerone 5 (not served here): attaches and detaches the current navigator, written from this app's callers only.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
