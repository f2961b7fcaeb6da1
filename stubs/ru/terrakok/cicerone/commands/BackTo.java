// Stand-in for Cicerone 5 (not served here): command that returns to a screen in the stack (null screen = the root), written from this app's callers only.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
