package calladapter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.report.DuplicateLogManager

/**
 * The crash SDK's database of uploaded log folders: open() creates its table and hands it to the
 * DuplicateLogManager that records and trims them.
 */
class ResponseCallAdapter private constructor() {
    var database: SQLiteDatabase? = null
    var manager: DuplicateLogManager? = null

    fun open(context: Context) {
        val db = context.openOrCreateDatabase("duplicate_log.db", Context.MODE_PRIVATE, null)
        db.execSQL("CREATE TABLE IF NOT EXISTS duplicatelog (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, insert_time INTEGER)")
        database = db
        manager = DuplicateLogManager.getInstance()
    }

    companion object {
        private val instance = ResponseCallAdapter()

        @JvmStatic
        fun getInstance() = instance
    }
}
