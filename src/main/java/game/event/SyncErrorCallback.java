/*
 * Coroutine exception handler tied to a GameViewModel. It is registered under
 * CoroutineExceptionHandler.Key, so it receives uncaught coroutine failures; it only logs them,
 * under the view model's tag, and picks the message by kind.
 */
package game.event;

import android.util.Log;

import com.renvarix.hah.game.viewmodel.GameViewModel;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SyncErrorCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // 0 handles cloud sync errors, any other value handles save errors.
    public final int kind;
    public final GameViewModel viewModel;

    public SyncErrorCallback(GameViewModel gameViewModel, int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
        this.viewModel = gameViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Kind 0 passes the Throwable to Log.e, so its stack trace is logged; other kinds log only
        // getMessage(), which prints "null" when the exception has no message.
        switch (this.kind) {
            case 0:
                Log.e(this.viewModel.tag, "Error syncing cloud with local. Start collecting level from  local database without up to date information.", exception);
                break;
            default:
                Log.e(this.viewModel.tag, "Could not write snapshot or save game: " + exception.getMessage());
                break;
        }
    }
}
