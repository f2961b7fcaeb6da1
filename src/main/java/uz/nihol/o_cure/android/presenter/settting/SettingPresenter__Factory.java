/*
 * Creates SettingPresenter instances for Toothpick: the target scope supplies an AppRouter and an
 * Android Context, which go to the constructor in that order.
 */
package uz.nihol.o_cure.android.presenter.settting;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import router.AppRouter;

public final class SettingPresenter__Factory implements Factory<SettingPresenter> {
  @Override
  public SettingPresenter createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    AppRouter appRouter = toScope.getInstance(AppRouter.class);
    // The Context comes from the scope's binding for Context.class, so which context the presenter
    // holds depends on how that scope is configured.
    Context context = toScope.getInstance(Context.class);
    return new SettingPresenter(appRouter, context);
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
