/*
 * Feeds data browsing from a DBObjectsMCWInfo: setMCWValues copies its SQL and a fresh array of
 * its column names into the inherited data source and keeps the info object, from which column
 * types are read by index.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;

/**
 *  Data source implementation for data browsing.
 */
public class TableViewDataBrowsingDataSource extends DatabaseObjectsDataSource
{
    private DBObjectsMCWInfo m_mcw;
    private Locale m_locale = Locale.getDefault();

    /**
     * Field initializers run before this body, so the column setup here happens with the default
     * locale; a later setLocale affects only later setMCWValues calls.
     */
    public TableViewDataBrowsingDataSource(DBObjectsMCWInfo mcw)
    {
        setMCWValues(mcw);
    }

    public DBObjectsMCWInfo getMCWInfo()
    {
        return m_mcw;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setMCWValues(DBObjectsMCWInfo mcw)
    {
        m_mcw = mcw;
        setSql(mcw.getSQL());
        String[] col = mcw.getColumnNames();

        String[] newcol = new String[col.length];
        ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        for(int i = 0; i < col.length; i++)
        {
            newcol[i] = col[i];
        }
        setColumnNames(newcol);
        setMCWInfo(mcw);
    }

    public int getColumnType(int columnIndex)
    {
        int[] types = m_mcw.getColumnTypes();
        return types[columnIndex];
    }
}
