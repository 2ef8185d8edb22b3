package sqlite

/** AppUtils' executeStatement connection: the real androidx.sqlite connection. */
typealias SqliteDatabase = androidx.sqlite.SQLiteConnection
