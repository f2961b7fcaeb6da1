/*
 * Toothpick factory that assembles a MainInteractor from five dependencies resolved in the
 * requesting scope: Prefs, Marker, RecordSource, ItemSource and Repository. The flags all return
 * false, so a new interactor is constructed for each createInstance call rather than cached.
 */
package uz.nihol.o_cure.android.model.interactor;

import toothpick.Factory;
import toothpick.Scope;

import app.repository.ItemSource;
import app.repository.Marker;
import app.repository.RecordSource;
import app.repository.Repository;

import uz.nihol.o_cure.android.model.storeage.Prefs;

public final class MainInteractor__Factory implements Factory<MainInteractor> {
  @Override
  public MainInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Prefs prefs = targetScope.getInstance(Prefs.class);
    // The lookups run in this order, and the first one that cannot be satisfied throws before the
    // interactor is constructed.
    Marker marker = targetScope.getInstance(Marker.class);
    RecordSource recordSource = targetScope.getInstance(RecordSource.class);
    ItemSource itemSource = targetScope.getInstance(ItemSource.class);
    Repository repository = targetScope.getInstance(Repository.class);
    // The argument order must match the MainInteractor constructor: prefs, marker, record source,
    // item source, repository.
    MainInteractor mainInteractor = new MainInteractor(prefs, marker, recordSource, itemSource, repository);
    return mainInteractor;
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
