// Stand-in for Cicerone 5 (not served here): marker type of all navigation commands, written from this app's callers only.
package ru.terrakok.cicerone.commands;

public interface Command {
}
