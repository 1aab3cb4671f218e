// sqlite-framework's open helper under its obfuscated name: x() is the writable database with its short members.
package q1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    public final SupportSQLiteOpenHelper helper;

    public g_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public Database x() {
        return new Database(helper.getWritableDatabase());
    }

    public static final class Database {
        public final SupportSQLiteDatabase db;

        public Database(SupportSQLiteDatabase db) {
            this.db = db;
        }

        public boolean z() {
            return db.inTransaction();
        }

        public void p() {
            db.beginTransactionNonExclusive();
        }

        public void j() {
            db.setTransactionSuccessful();
        }

        public void c() {
            db.endTransaction();
        }
    }

    public static final class Statement {
        public final SupportSQLiteStatement statement;

        public Statement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        public int n() {
            return statement.executeUpdateDelete();
        }
    }
}
