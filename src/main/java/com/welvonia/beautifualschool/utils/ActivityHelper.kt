/*
 * Keeps one process-wide stack of activities behind a lazily created singleton. Screens are added
 * with pushOneActivity and removed with popOneActivity. finishAllActivity then finishes whatever
 * remains, in the order the screens were added.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import java.util.Stack

/**
 * The stack of open screens: each base activity pushes itself on create and pops itself on
 * destroy, so a logout or a new login can close them all at once.
 */
class ActivityHelper private constructor() {
    private val activityStack = Stack<Activity>()

    fun pushOneActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popOneActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Finishes every activity still on the stack and empties it.
     */
    fun finishAllActivity() {
        // Iterates a copy, so that pops made while the activities finish cannot change the list
        // being looped over.
        val activities = ArrayList(activityStack)
        activityStack.clear()
        for (activity in activities) {
            if (!activity.isFinishing) activity.finish()
        }
    }

    companion object {
        private var instance: ActivityHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ActivityHelper {
            if (instance == null) instance = ActivityHelper()
            return checkNotNull(instance)
        }
    }
}
