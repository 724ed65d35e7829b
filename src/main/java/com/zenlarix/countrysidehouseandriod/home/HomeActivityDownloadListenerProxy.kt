/*
 * Passes Aria's failure, running and completion callbacks for a DownloadTask on to the
 * HomeActivity given through setListener. A callback with a null task returns without doing
 * anything.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria finds this proxy by the listener class name plus "$$DownloadListenerProxy"
class `HomeActivity$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask?>() {
    private var activity: HomeActivity? = null

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // The activity is only set by setListener, so that call must come before any callback, or
        // the !! throws.
        activity!!.taskFail(task ?: return)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        activity!!.running(task ?: return)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        activity!!.taskComplete(task ?: return)
    }

    override fun setListener(`object`: Any?) {
        // An object that is not a HomeActivity makes this cast throw.
        activity = `object` as HomeActivity?
    }
}
