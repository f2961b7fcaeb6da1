/*
 * Toothpick factory that builds a BookMarkDaoProvider around the AppDataBase resolved from the
 * requesting scope. Because every annotation flag is false, the provider is neither cached as a
 * singleton nor tied to a scope, and each createInstance call returns a fresh one.
 */
package uz.nihol.o_cure.android.di.provider;

import toothpick.Factory;
import toothpick.Scope;

import uz.nihol.o_cure.android.model.database.AppDataBase;

public final class BookMarkDaoProvider__Factory implements Factory<BookMarkDaoProvider> {
  @Override
  public BookMarkDaoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppDataBase has to be bound somewhere in this scope chain before the provider can be
    // created.
    AppDataBase appDataBase = targetScope.getInstance(AppDataBase.class);
    BookMarkDaoProvider bookMarkDaoProvider = new BookMarkDaoProvider(appDataBase);
    return bookMarkDaoProvider;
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
