/*
 * Creates AppActivity objects for Toothpick by calling the no-argument constructor and then
 * filling the injected fields through an AppActivity__MemberInjector.
 */
package uz.nihol.o_cure.android.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AppActivity__Factory implements Factory<AppActivity> {

  /**
   * This is a public field, so replacing it changes how every instance this factory creates gets
   * its fields filled.
   */
  public MemberInjector<AppActivity> memberInjector = new AppActivity__MemberInjector();

  @Override
  public AppActivity createInstance(Scope scope) {
    Scope toScope = getTargetScope(scope);
    AppActivity appActivity = new AppActivity();
    // Injection runs before the instance is returned, so callers receive the activity with its
    // fields already set from this scope.
    memberInjector.inject(appActivity, toScope);
    return appActivity;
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
