// Stand-in for Cicerone 5 (not served here): command that closes the top screen, written from this app's callers only.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
