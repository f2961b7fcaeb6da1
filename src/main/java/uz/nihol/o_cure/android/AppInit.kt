/*
 * Application entry point. It installs MultiDex in attachBaseContext, then in onCreate opens the
 * app-wide Toothpick scope "app_scope" with AppModule bound to this application.
 */
package uz.nihol.o_cure.android

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import toothpick.Toothpick
import di.AppModule

class AppInit: MultiDexApplication(){
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Toothpick.openScope("app_scope").installModules(AppModule(this))
    }
}
