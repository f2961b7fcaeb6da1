/*
 * Registers the app-wide Toothpick bindings: the given Context, objects built right here, two
 * types Toothpick constructs itself, the navigation router with its holder, and five data types
 * supplied by provider classes. Whatever is injected from a scope that installs this module
 * receives these same shared objects.
 */
package di

import android.content.Context
import app.core.CoreContract
import app.core.CoreImpl
import app.locale.SystemMessageRelay
import app.repository.ItemSource
import app.repository.Marker
import app.repository.RecordSource
import app.repository.Repository
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import toothpick.config.Module
import uz.nihol.o_cure.android.di.provider.AppDatabaseProvider
import uz.nihol.o_cure.android.di.provider.BookMarkDaoProvider
import uz.nihol.o_cure.android.di.provider.CategoryDaoProvider
import uz.nihol.o_cure.android.di.provider.QuestionDaoProvider
import uz.nihol.o_cure.android.di.provider.SequenceDaoProvider
import uz.nihol.o_cure.android.model.database.AppDataBase
import uz.nihol.o_cure.android.model.storeage.Prefs
import uz.nihol.o_cure.android.model.system.ResourceManager

class AppModule(context: Context) : Module() {
    init {
        bind(Context::class.java).toInstance(context)
        // CoreImpl and SystemMessageRelay are created eagerly, when the module is constructed, not
        // when first injected.
        bind(CoreContract::class.java).toInstance(CoreImpl())
        // singleton() lets Toothpick construct ResourceManager and Prefs itself, once per scope,
        // resolving their constructor dependencies from the bindings it can see.
        bind(ResourceManager::class.java).singleton()
        bind(Prefs::class.java).singleton()
        bind(SystemMessageRelay::class.java).toInstance(SystemMessageRelay())
        // One Router backs both bindings, so the injected NavigatorHolder is this router's own.
        val router = Router()
        bind(Router::class.java).toInstance(router)
        bind(NavigatorHolder::class.java).toInstance(router.navigatorHolder)

        // Toothpick asks each provider class here for its value once, and providesSingleton()
        // keeps that result, so the database and these four sources are shared instead of rebuilt
        // per injection.
        bind(AppDataBase::class.java).toProvider(AppDatabaseProvider::class.java).providesSingleton()
        bind(RecordSource::class.java).toProvider(QuestionDaoProvider::class.java).providesSingleton()
        bind(ItemSource::class.java).toProvider(CategoryDaoProvider::class.java).providesSingleton()
        bind(Marker::class.java).toProvider(SequenceDaoProvider::class.java).providesSingleton()
        bind(Repository::class.java).toProvider(BookMarkDaoProvider::class.java).providesSingleton()
    }
}
