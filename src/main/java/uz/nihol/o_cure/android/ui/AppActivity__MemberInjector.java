/*
 * Fills AppActivity's appLauncher, navigatorHolder and systemMessageNotifier fields by looking
 * each one up in the given Toothpick scope.
 */
package uz.nihol.o_cure.android.ui;

import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.locale.SystemMessageRelay;

import uz.nihol.o_cure.android.presenter.AppLauncher;

public final class AppActivity__MemberInjector implements MemberInjector<AppActivity> {
  @Override
  public void inject(AppActivity target, Scope scope) {
    target.appLauncher = scope.getInstance(AppLauncher.class);
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    // The systemMessageNotifier field is resolved by the SystemMessageRelay type, not by its own
    // name.
    target.systemMessageNotifier = scope.getInstance(SystemMessageRelay.class);
  }
}
