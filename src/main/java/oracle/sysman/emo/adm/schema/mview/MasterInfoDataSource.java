/*
 * Presents the parent MView's master-info list as a read-only three-column table for the SDK's
 * two-dimensional data source. Row data is not copied: each row count and cell read goes back to
 * m_theMViewBean.getMasterInfoList(), so changes to that list show up on the next read. Column
 * headers are resolved per call from the DBObjectMsg resource bundle in the data source's locale.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class MasterInfoDataSource extends AbstractTwoDDataSource
{
    MView m_theMViewBean;

    /**
     * These are resource bundle keys, not display text. getColumnNames turns them into localized
     * headers.
     */
    private static final String[] columnNames =
    {
        "OWNER", "NAME", "LINK"
    };
    /**
     * Type code 0 is used for all three columns.
     */
    private static final int[] columnTypes =
    {
        0, 0, 0
    }; // The order of type within are same as columnNames.
    private MasterInfoUIDataSource m_masterInfoUIDS = null;

    public MasterInfoDataSource(MView theMView)
    {
        m_theMViewBean = theMView;
    }

    /**
     * Created on first request and cached afterwards. The wrapper is given this data source, so
     * both share the same MView.
     */
    public MasterInfoUIDataSource getMasterInfoUI()
    {
        if (m_masterInfoUIDS == null)
        {
            m_masterInfoUIDS = new MasterInfoUIDataSource(this);
        }
        return m_masterInfoUIDS;
    }

    public int getColumnCount()
    {
        return 3;
    }

    public String[] getColumnNames()
    {
        ResourceBundle rb =
            ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                       getLocale());

        String newcol[] = new String[columnNames.length];
        // An empty key stays empty and is not looked up. Any other key must exist in the bundle,
        // or getString throws MissingResourceException.
        for (int i = 0; i < columnNames.length; i++)
            if (columnNames[i].equals(""))
                newcol[i] = "";
            else
                newcol[i] = rb.getString(columnNames[i]);

        return newcol;
    }

    public int getRowCount()
    {
        return m_theMViewBean.getMasterInfoList().size();
    }

    /**
     * The row is fetched from the live list on every call and cast to MasterInfo. A column index
     * outside 0 to 2 returns null.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        MasterInfo masterInfo =
            (MasterInfo)m_theMViewBean.getMasterInfoList().get(rowIndex);
        switch (columnIndex)
        {
        case 0:
            return masterInfo.m_owner;
        case 1:
            return masterInfo.m_table;
        case 2:
            return masterInfo.m_type;
        default:
            return null;
        }
    }


    /**
     * There is no bounds check, so an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public int getMaximumLength(int columnIndex)
    {
        // Every column reports the same maximum of 60.
        return 60;
    }

}
