/*
 * Creates the upload table and adds rows of a report path and its upload time.
 */
package uploadtable

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import uploadrecord.UploadRecord

/** The table of uploaded crash reports. */
class UploadTable {
    fun create(database: SQLiteDatabase) {
        // IF NOT EXISTS lets this run on every open.
        database.execSQL("CREATE TABLE IF NOT EXISTS upload (path TEXT, time INTEGER)")
    }

    fun insert(database: SQLiteDatabase?, record: UploadRecord) {
        val values = ContentValues()
        values.put("path", record.path)
        values.put("time", record.time)
        // A null database skips the insert silently.
        database?.insert("upload", null, values)
    }
}
