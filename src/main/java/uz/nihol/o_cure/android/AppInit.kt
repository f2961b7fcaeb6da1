package uz.nihol.o_cure.android

import android.content.Context
import g.r.a
import g.r.b
import p.i_2
import di.AppModule

class AppInit: b(){
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs only after the base context is attached by super.
        a.b(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Installs AppModule, built with this application, in the scope named app_scope.
        i_2.b("app_scope").a(AppModule(this))
    }
}
