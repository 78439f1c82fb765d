package app.db;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

class SqliteProgramAdapter implements SupportSQLiteProgram {

    private final SQLiteProgram program;

    SqliteProgramAdapter(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindDouble(int i, double v) {
        program.bindDouble(i, v);
    }

    @Override
    public void bindLong(int i, long l) {
        program.bindLong(i, l);
    }

    @Override
    public void bindBlob(int i, byte[] bytes) {
        program.bindBlob(i, bytes);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }
}
