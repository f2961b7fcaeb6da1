/*
 * Toothpick factory that creates a ResourceManager from the Context found in the requesting scope.
 * With every annotation flag false, the result is unscoped and built anew on each createInstance
 * call.
 */
package uz.nihol.o_cure.android.model.system;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceManager__Factory implements Factory<ResourceManager> {
  @Override
  public ResourceManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Context binding has to be reachable from this scope or one of its parents, or resolution
    // fails here.
    Context context = targetScope.getInstance(Context.class);
    ResourceManager resourceManager = new ResourceManager(context);
    return resourceManager;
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
