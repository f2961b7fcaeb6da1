/*
 * Toothpick factory that creates Prefs from the Context found in the requesting scope. With every
 * annotation flag false, the result is unscoped and built anew on each createInstance call.
 */
package uz.nihol.o_cure.android.model.storeage;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class Prefs__Factory implements Factory<Prefs> {
  @Override
  public Prefs createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Context binding has to be reachable from this scope or one of its parents.
    Context context = targetScope.getInstance(Context.class);
    Prefs prefs = new Prefs(context);
    return prefs;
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
