/*
 * Receives the input method's result on the given handler, and when the keyboard is reported as
 * shown, toggles it, which hides it again.
 */
package ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

class SoftInputReceiver(private val activity: Activity, handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Only the two shown codes act, so the toggle is not applied when the keyboard is reported
        // as hidden.
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN || resultCode == InputMethodManager.RESULT_SHOWN) {
            val imm = activity.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, 0)
        }
    }
}
