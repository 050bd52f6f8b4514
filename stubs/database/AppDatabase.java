// Stand-in for the APM Insight crash SDK's database (vendor SDK, not served; database.AppDatabase is the name the app's merged classes give it): the SDK's one database, opened on the app's
// context.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AppDatabase extends SQLiteOpenHelper {
    public static volatile AppDatabase instance;

    public AppDatabase(Context context) {
        super(context, "apminsight.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
