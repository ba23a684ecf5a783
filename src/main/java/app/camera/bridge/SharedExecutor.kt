package app.camera.bridge

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The one executor shared by every caller; it runs tasks on background daemon threads. */
enum class SharedExecutor : Executor {
    INSTANCE;

    private val threads = Executors.newCachedThreadPool { task -> Thread(task).apply { isDaemon = true } }

    override fun execute(command: Runnable) = threads.execute(command)
}
