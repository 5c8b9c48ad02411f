/*
 * Keeps the latest billing message in a process-wide singleton. log stores the message and writes
 * its name and text to logcat, update is an alias for log, currentState reads the message back,
 * and the starting value is the disconnected state.
 */
package console

import android.util.Log
import messages.ConsoleMessage

/**
 * The last billing state and its message. Billing steps record their state here, and the purchase
 * paths read it to decide whether a purchase may start.
 */
object Console {
    @JvmField
    var lastMessage: ConsoleMessage = ConsoleMessage.CONNECTION_DISCONNECTED

    val currentState: ConsoleMessage
        get() = lastMessage

    @JvmStatic
    fun log(message: ConsoleMessage) {
        lastMessage = message
        Log.d("Console", "${message.name}: ${message.message}")
    }

    @JvmStatic
    fun update(message: ConsoleMessage) = log(message)
}
