/*
 * Toothpick factory that creates an AppLauncher from the Router bound in the requesting scope.
 * With every annotation flag false, the launcher is not cached, and each createInstance call
 * builds a new one.
 */
package uz.nihol.o_cure.android.presenter;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AppLauncher__Factory implements Factory<AppLauncher> {
  @Override
  public AppLauncher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the Cicerone Router, and the launcher navigates with whichever instance this scope
    // resolves.
    Router router = targetScope.getInstance(Router.class);
    AppLauncher appLauncher = new AppLauncher(router);
    return appLauncher;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
