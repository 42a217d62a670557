/*
 * Supplies Handlers whose messages are marked asynchronous, so the looper's synchronization
 * barriers do not hold them back. Loading the object also builds one coroutine dispatcher on such
 * a Handler for the main looper.
 */
package app.android.dispatch

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    // Builds the main-thread dispatcher eagerly; a failure is ignored.
    init {
        runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }
    }

    /**
     * From API 28 the createAsync factory is called through reflection, and any failure there
     * propagates. Below that, the hidden constructor with an async flag is tried, and a plain
     * synchronous Handler is returned when that constructor does not exist.
     */
    fun createAsyncHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            @SuppressLint("SoonBlockedPrivateApi")
            val asyncHandlerCtor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (t: NoSuchMethodException) {
                null
            }
            asyncHandlerCtor?.newInstance(looper, null, true)
                ?: Handler(looper)
        }
}
