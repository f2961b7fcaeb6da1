/*
 * Toothpick factory that creates a SimplePresenter from the AppRouter bound in the requesting
 * scope. With every annotation flag false, the presenter is unscoped and a new one is built on
 * each createInstance call.
 */
package uz.nihol.o_cure.android.presenter.global;

import toothpick.Factory;
import toothpick.Scope;

import router.AppRouter;

public final class SimplePresenter__Factory implements Factory<SimplePresenter> {
  @Override
  public SimplePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // An AppRouter binding must be reachable from this scope or one of its parents, or this lookup
    // fails.
    AppRouter appRouter = targetScope.getInstance(AppRouter.class);
    SimplePresenter simplePresenter = new SimplePresenter(appRouter);
    return simplePresenter;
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
