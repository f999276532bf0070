package unnamed

import android.util.Log

/** Logs a debug line tagged with the caller's class name. */
fun Any.log(message: String) {
    Log.d(this::class.java.simpleName.ifEmpty { "log" }, message)
}
