package app.client.android.core.ui

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.locale.MessageType
import app.locale.SystemMessage
import io.reactivex.functions.Consumer

/**
 * Shows each system message in the activity: TOAST as a toast, ALERT as an alert dialog.
 */
class SystemMessageHandler(private val activity: Activity) : Consumer<SystemMessage> {
    override fun accept(message: SystemMessage) {
        when (message.type) {
            MessageType.TOAST -> Toast.makeText(activity, message.text, Toast.LENGTH_SHORT).show()
            MessageType.ALERT -> AlertDialog.Builder(activity)
                .setMessage(message.text)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            null -> Unit
        }
    }
}
