/*
 * A ContentProvider used for its onCreate hook, which Android runs at process start before
 * Application.onCreate. That hook completes initJob and then initializes CommonUtilsModule with
 * the application context. Every query, insert, update, delete and getType call is a stub that
 * returns null or 0.
 */
package com.fenvevia.base.util

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class CommonUtilsInitializer : ContentProvider() {
    /**
     * The also block runs the side effects and onCreate still returns false. context!! throws if
     * no context is attached.
     */
    override fun onCreate() = false.also {
        initJob.complete()
        CommonUtilsModule.initialize(context!!.applicationContext as Application)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }

    companion object {
        /** Signalled from [onCreate] before the common utilities are initialized. */
        @JvmField
        val initJob: CompletableJob = Job()
    }
}
