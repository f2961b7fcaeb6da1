/*
 * Toothpick factory that builds an AppDatabaseProvider from the Context bound in the requesting
 * scope. Every annotation flag returns false, so Toothpick applies no scope caching and each
 * createInstance call constructs a new provider.
 */
package uz.nihol.o_cure.android.di.provider;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class AppDatabaseProvider__Factory implements Factory<AppDatabaseProvider> {
  @Override
  public AppDatabaseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Context binding must be reachable from this scope or one of its parents, or this lookup
    // fails.
    Context context = targetScope.getInstance(Context.class);
    AppDatabaseProvider appDatabaseProvider = new AppDatabaseProvider(context);
    return appDatabaseProvider;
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
