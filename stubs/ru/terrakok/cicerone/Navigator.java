// Stand-in for Cicerone 5 (not served here): the object that carries out navigation commands, written from this app's callers only.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
