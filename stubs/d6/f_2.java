// Stands for androidx.sqlite.db.SupportSQLiteQuery: a() = getSql, e(program) = bindTo.
package d6;

public interface f_2 {
    String a();

    void e(app.core2.k_2 program);
}
