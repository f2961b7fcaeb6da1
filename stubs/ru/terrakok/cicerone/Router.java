// Stand-in for Cicerone 5 (not served here): turns navigation calls into commands and buffers them until a navigator is set, written from this app's callers only.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    public final NavigatorHolder navigatorHolder = new CommandBuffer();

    public Router() {
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void executeCommands(Command... commands) {
        ((CommandBuffer) navigatorHolder).execute(commands);
    }

    /** Queues commands while no navigator is set; replays them in order once one is. */
    private static class CommandBuffer implements NavigatorHolder {
        private final List<Command[]> pending = new ArrayList<>();
        private Navigator navigator;

        @Override
        public void setNavigator(Navigator navigator) {
            this.navigator = navigator;
            while (this.navigator != null && !pending.isEmpty()) {
                this.navigator.applyCommands(pending.remove(0));
            }
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }

        void execute(Command[] commands) {
            if (navigator != null) {
                navigator.applyCommands(commands);
            } else {
                pending.add(commands);
            }
        }
    }
}
