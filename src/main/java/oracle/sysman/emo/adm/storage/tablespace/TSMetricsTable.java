/*
 * Shows a tablespace's space usage as a table of one row and three columns. The headers come from
 * the tablespace message bundle in the tablespace's locale. Each cell is read from the
 * TSThresholds given at construction whenever the cell is asked for, so the table shows that
 * object's current values.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The space usage of a tablespace, shown beside its thresholds: one row with its size, the
 * space used and the percent used, as the thresholds component read them.
 */
public class TSMetricsTable extends AbstractTwoDDataSource
{
    private static final String[] m_columnNameIDs = {"TBSPC_SIZE", "AMOUNT_USED_MB", "AMOUNT_USEC_PERC"};

    private TSThresholds m_thresholds;

    public TSMetricsTable(TSThresholds thresholds)
    {
        m_thresholds = thresholds;
    }

    public int getColumnCount()
    {
        return m_columnNameIDs.length;
    }

    public int getRowCount()
    {
        return 1;
    }

    public String[] getColumnNames()
    {
        // The cast needs the thresholds' parent admin object to be a Tablespace, and its locale
        // picks the bundle; a key missing from the bundle makes getString throw
        // MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),
            ((Tablespace)m_thresholds.getParentAdminObject()).getLocale());
        String[] names = new String[m_columnNameIDs.length];
        for (int i = 0; i < names.length; i++)
            names[i] = rb.getString(m_columnNameIDs[i]);
        return names;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // rowIndex is ignored because there is only one row; column order follows m_columnNameIDs:
        // size, used, then percent, and any other index gives null.
        switch (columnIndex)
        {
        case 0:
            return m_thresholds.getTablespaceSize();
        case 1:
            return m_thresholds.getTablespaceUsed();
        case 2:
            return m_thresholds.getTablespacePerc();
        default:
            return null;
        }
    }
}
