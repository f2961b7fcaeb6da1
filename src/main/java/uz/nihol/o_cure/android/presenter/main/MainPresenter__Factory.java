/*
 * Creates MainPresenter instances for Toothpick by looking up a LoadingState in the target scope
 * and passing it to the constructor.
 */
package uz.nihol.o_cure.android.presenter.main;

import toothpick.Factory;
import toothpick.Scope;

import app.presenter.base.LoadingState;

public final class MainPresenter__Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    LoadingState loadingState = toScope.getInstance(LoadingState.class);
    return new MainPresenter(loadingState);
  }

  /**
   * No singleton, scope or releasable flag is set, so each createInstance call yields a separate
   * presenter, while the LoadingState it receives is whatever that scope binds.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
