// Stands for androidx.cursoradapter.widget.CursorAdapter: L = auto-requery, M = cursor, H = data valid.
package h5;

public class b_2 extends android.widget.BaseAdapter {
    public boolean L;
    public android.database.Cursor M;
    public boolean H;

    public b_2() {}

    @Override public int getCount() { return H && M != null ? M.getCount() : 0; }

    @Override public Object getItem(int position) { if (H && M != null) { M.moveToPosition(position); return M; } return null; }

    @Override public long getItemId(int position) { return position; }

    @Override public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) { return convertView; }
}
