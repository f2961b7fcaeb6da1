// Stand-in for Cicerone 5 (not served here): applies navigation commands as fragment transactions in one container, written from this app's callers only.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    protected final FragmentActivity activity;
    protected final FragmentManager fragmentManager;
    protected final int containerId;
    /** Screen keys of the fragment manager's back stack, bottom first. */
    private final List<String> stack = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        stack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            if (command instanceof Forward) {
                commitReplace(command, ((Forward) command).getScreen(), true);
            } else if (command instanceof Replace) {
                boolean inStack = !stack.isEmpty();
                if (inStack) {
                    popOne();
                }
                commitReplace(command, ((Replace) command).getScreen(), inStack);
            } else if (command instanceof BackTo) {
                backTo(((BackTo) command).getScreen());
            } else if (command instanceof Back) {
                if (stack.isEmpty()) {
                    activity.finish();
                } else {
                    popOne();
                }
            }
        }
    }

    /** Hook to adjust each transaction before it is committed. */
    protected void setupFragmentTransaction(Command command, Fragment currentFragment,
                                            Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Forward and Replace always become fragment transactions in this stub, whereas Cicerone first
     * asks the SupportAppScreen for an activity intent and, when it gets one, starts that activity
     * instead of replacing the fragment.
     */
    private void commitReplace(Command command, Screen screen, boolean addToBackStack) {
        String key = screen.getScreenKey();
        Fragment next = ((SupportAppScreen) screen).getFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), next, transaction);
        transaction.replace(containerId, next, key);
        if (addToBackStack) {
            transaction.addToBackStack(key);
            stack.add(key);
        }
        transaction.commit();
    }

    private void popOne() {
        fragmentManager.popBackStack();
        stack.remove(stack.size() - 1);
    }

    private void backTo(Screen screen) {
        int index = screen == null ? -1 : stack.lastIndexOf(screen.getScreenKey());
        if (index >= 0) {
            fragmentManager.popBackStack(stack.get(index), 0);
            stack.subList(index + 1, stack.size()).clear();
        } else if (!stack.isEmpty()) {
            fragmentManager.popBackStack(stack.get(0), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            stack.clear();
        }
    }
}
