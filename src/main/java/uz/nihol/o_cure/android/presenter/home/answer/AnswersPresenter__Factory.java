/*
 * Creates AnswersPresenter instances for Toothpick: createInstance resolves a MainInteractor,
 * Prefs and AppRouter from the target scope and passes them to the presenter's constructor in that
 * order. Every annotation flag reports false, so the presenter is neither kept as a singleton nor
 * tied to a named scope.
 */
package uz.nihol.o_cure.android.presenter.home.answer;

import toothpick.Factory;
import toothpick.Scope;

import router.AppRouter;

import uz.nihol.o_cure.android.model.interactor.MainInteractor;
import uz.nihol.o_cure.android.model.storeage.Prefs;

public final class AnswersPresenter__Factory implements Factory<AnswersPresenter> {
  @Override
  public AnswersPresenter createInstance(Scope scope) {
    // Resolution starts in whichever scope made the request, because getTargetScope returns that
    // scope unchanged.
    Scope toScope = getTargetScope(scope);
    MainInteractor mainInteractor = toScope.getInstance(MainInteractor.class);
    Prefs prefs = toScope.getInstance(Prefs.class);
    AppRouter appRouter = toScope.getInstance(AppRouter.class);
    return new AnswersPresenter(mainInteractor, prefs, appRouter);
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
