/*
 * Gathers app-wide helpers behind several interfaces: executor creation and shutdown, SQLite
 * open-helper creation, a no-op task continuation, and rewriting of component lists. The companion
 * adds stateless factories for navigation back-stack entries and straight line paths. It also
 * builds a centred message snack that can pulse. The pulse animator is stored in a static field on
 * SnackBar, so it is shared across calls. The instance field is a nullable, mutable singleton
 * slot, and nothing in this class assigns it.
 */
package app.settings

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.renvarix.hah.R
import com.renvarix.hah.views.MessageSnackView
import compat.ContextColors
import components.ComponentInfo
import database.OpenHelperConfig
import executor.ExecutorFactory
import executor.ExecutorProvider
import factories.ComponentFactory
import ui.levelselect.LanguageUtils
import listeners.ComponentProvider
import sqlite.ExecutorHolder
import sqlite.OpenHelper
import viewmodel.ComponentList
import widgets.SnackBar
import widgets.SnackTouchListener
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppUtils : ExecutorProvider<Executor>, Continuation<Any, Any?>, ComponentProvider, ExecutorHolder {

    companion object {
        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            navDestination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: ComponentList?
        ): NavBackStackEntry {

            // A fresh random UUID gives every entry a distinct id, even for the same destination
            // and arguments.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(
                context,
                navDestination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                id,
                null
            )
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path holds one straight segment from (x1, y1) to (x2, y2).
            return Path().apply {
                moveTo(x1, y1)
                lineTo(x2, y2)
            }
        }


        @JvmStatic
        fun showMessageSnack(
            view: ViewGroup,
            message: String?,
            mLength: Int,
            animate: Boolean
        ): SnackBar {
            val patternMatch: Regex = LanguageUtils.diacriticsPattern
            var parent: ViewGroup? = null
            // The walk stops at the first CoordinatorLayout or at the content frame. Otherwise it
            // remembers the last FrameLayout it passed, so the outermost FrameLayout wins if
            // neither is found. If it passes no FrameLayout at all, parent stays null and the call
            // throws.
            var currentView: View? = view as View
            // Walk up to the nearest CoordinatorLayout or the activity's content FrameLayout
            while (currentView != null) {
                if (currentView is CoordinatorLayout) {
                    parent = currentView as ViewGroup
                    break
                }
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        parent = currentView as ViewGroup
                        break
                    }
                    parent = currentView as ViewGroup
                }
                currentView =
                    if (currentView.parent is View) currentView.parent as View else null
            }
            if (parent == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            // The view is inflated against parent for its layout params but not attached. The cast
            // requires the layout root to be a MessageSnackView.
            val content = LayoutInflater.from(view.context)
                .inflate(R.layout.snackbar_movie, parent, false) as MessageSnackView
            val contentText = content.findViewById<TextView>(R.id.message_text)
            contentText.text = message
            val snackBar: SnackBar = SnackBar(parent.context, parent, content, content)
            val snackBarView = snackBar.snackView
            // The bar itself is transparent, so only the inflated content shows.
            snackBarView.setBackgroundColor(
                ContextColors.getColor(snackBarView.context, android.R.color.transparent)
            )
            val screenHeight = snackBarView.context.resources.displayMetrics.heightPixels
            // Bottom padding of half the screen height pushes the centred content upward. On a
            // 2000 px tall screen the padding is 1000 px.
            snackBarView.setPadding(0, 0, 0, screenHeight / 2)
            val layoutParams = snackBarView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            // The params are reassigned so that the gravity change is applied to the view.
            snackBarView.layoutParams = layoutParams
            snackBarView.setOnTouchListener(SnackTouchListener())
            snackBar.displayDuration = mLength
            if (animate) {
                // Alpha swings between 1 and 0.5, reversing every second, so one full pulse takes
                // 2 s and the pulse repeats without end. The animator is stored in a static field,
                // so a later animated snack replaces the reference.
                SnackBar.pulseAnimator = ObjectAnimator.ofFloat(snackBarView, View.ALPHA, 1.0f, 0.5f).apply {
                    duration = 1000L
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
            }
            return snackBar
        }
    }

    override fun createExecutor(): Executor? {
        // A cached pool creates threads on demand and reuses idle ones. The factory names the
        // threads from the given pattern.
        return Executors.newCachedThreadPool(ExecutorFactory.createThreadFactory("grpc-okhttp-%d"))
    }
    override fun createOpenHelper(configuration: OpenHelperConfig): OpenHelper? {
        // The context, name, callback and no-backup flag are passed straight from the config to
        // the framework helper.
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory
        )
    }
    /**
     * Executors from createExecutor are ExecutorService, so the cast holds for them, while any
     * other Executor throws. shutdown stops new tasks but lets queued ones finish.
     */
    override fun shutdownExecutor(executor: Executor?) {
        (executor as ExecutorService).shutdown()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // This throws NameNotFoundException if the package is not installed. The returned array
        // can be null.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }
    /**
     * The task is ignored and the continuation always yields null.
     */
    override fun then(task: Task<Any>): Any? {
        return null
    }


    fun processComponents(componentRegistrar: ComponentRegistrar): List<ComponentInfo> {
        // Order and count are kept. Each component with a non-null name is copied with a new
        // ComponentFactory in place of its own factory. Components without a name are returned
        // unchanged.
        return (componentRegistrar.getComponents() as List<ComponentInfo>)
            .map { component ->
                val factory = component.name?.let {
                    ComponentFactory(
                        8,
                        it,
                        component
                    )
                }
                if (factory != null) {
                    ComponentInfo(
                        component.name,
                        component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents
                    )
                } else component
            }
    }
    override fun onAttachStub() {

    }
    /**
     * Both the event id and the data are ignored.
     */
    override fun onEventStub(eventId: Int, eventData: Any?) {
    }}
