/*
 * Fills a FlowFragment's navigatorHolder and router fields from the given Toothpick scope, looking
 * each one up by its Cicerone type.
 */
package uz.nihol.o_cure.android.ui.global;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FlowFragment__MemberInjector implements MemberInjector<FlowFragment> {
  @Override
  public void inject(FlowFragment target, Scope scope) {
    target.navigatorHolder = scope.getInstance(NavigatorHolder.class);
    target.router = scope.getInstance(Router.class);
  }
}
