/*
 * Toothpick factory that creates a HomePresenter from a MainInteractor and an AppRouter, both
 * resolved in the requesting scope. With every annotation flag false, the presenter is unscoped
 * and a new one is built on each createInstance call.
 */
package uz.nihol.o_cure.android.presenter.home;

import toothpick.Factory;
import toothpick.Scope;

import router.AppRouter;

import uz.nihol.o_cure.android.model.interactor.MainInteractor;

public final class HomePresenter__Factory implements Factory<HomePresenter> {
  @Override
  public HomePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The MainInteractor is resolved first, which in turn needs its own five dependencies to be
    // bound in the same scope chain.
    MainInteractor mainInteractor = targetScope.getInstance(MainInteractor.class);
    AppRouter appRouter = targetScope.getInstance(AppRouter.class);
    HomePresenter homePresenter = new HomePresenter(mainInteractor, appRouter);
    return homePresenter;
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
