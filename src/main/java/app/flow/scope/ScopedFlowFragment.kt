/*
 * Adds ServiceModule to the flow fragment's DI scope after the parent installs its own modules.
 */
package app.flow.scope

import toothpick.Scope
import di.ServiceModule
import uz.nihol.o_cure.android.ui.global.FlowFragment

class ScopedFlowFragment : FlowFragment() {
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(ServiceModule())
    }
}
