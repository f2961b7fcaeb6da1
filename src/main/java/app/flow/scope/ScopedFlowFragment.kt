package app.flow.scope

import p.f_2
import di.ServiceModule
import uz.nihol.o_cure.android.ui.global.FlowFragment

class ScopedFlowFragment : FlowFragment() {
    override fun installModules(scope: f_2) {
        // Parent modules go in first, and ServiceModule is added after them in the same scope.
        super.installModules(scope)
        scope.a(ServiceModule())
    }
}
