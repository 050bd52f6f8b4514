/*
 * One shared instance keeps the crash_upload.db connection and its UploadTable; both stay null
 * until init opens the database and creates the table.
 */
package uploaddb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import uploadtable.UploadTable

/** The database of uploaded crash reports, opened by init(). */
class UploadDatabase {
    var database: SQLiteDatabase? = null
    var table: UploadTable? = null

    fun init(context: Context) {
        val db = context.openOrCreateDatabase("crash_upload.db", Context.MODE_PRIVATE, null)
        val uploads = UploadTable()
        // The table exists before either field is set.
        uploads.create(db)
        database = db
        table = uploads
    }

    companion object {
        private val instance = UploadDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}
