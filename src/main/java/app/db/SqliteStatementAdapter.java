/*
 * Extends the program adapter so a framework SQLiteStatement can be used as an androidx
 * SupportSQLiteStatement. Binding goes through the base class and execution goes through this
 * class, and every call is forwarded unchanged.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

class SqliteStatementAdapter extends SqliteProgramAdapter implements SupportSQLiteStatement {

    private final SQLiteStatement statement;

    SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        // A second, statement-typed reference is kept because the execute and query methods are
        // not on SQLiteProgram. Both fields hold the same object, so values bound through the base
        // class apply to these executions.
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
