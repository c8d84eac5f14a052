package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.schm.TriggerMsg;
import oracle.sysman.db.rsc.schm.TriggerMsgID;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The table of an update trigger's columns: each column's name and whether an update of it fires
 * the trigger. Checking a row changes the trigger bean.
 */
public class FireTriggerOnUpdColumnDataSource extends AbstractTwoDDataSource
{
    private static final int[] columnTypes = {0, 3};

    private Trigger m_triggerBean;
    private TriggerOnUpdColumnList m_columns;

    public FireTriggerOnUpdColumnDataSource(Trigger triggerBean, TriggerOnUpdColumnList columns)
    {
        super();
        m_triggerBean = triggerBean;
        m_columns = columns;
    }

    public int getColumnCount()
    {
        return 2; // Column name, Fire trigger
    }

    public String[] getColumnNames()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TriggerMsg.class.getName(), getLocale());
        return new String[] {rb.getString(TriggerMsgID.UPDATE_OF_COLUMNS), rb.getString(TriggerMsgID.FIRE_TRIGGER)};
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public int getRowCount()
    {
        return m_columns.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        TriggerOnUpdColumn column = m_columns.columnAt(rowIndex);
        switch (columnIndex)
        {
            case 0:
                return column.name;
            case 1:
                return Boolean.valueOf(column.fireTrigger);
            default:
                return null;
        }
    }

    /**
     * Only column 1 is writable: a Boolean, or the text "true" or "on" of a checked box.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        if (columnIndex == 1)
        {
            boolean fire = (obj instanceof Boolean) ? ((Boolean)obj).booleanValue()
                           : (obj.toString().equalsIgnoreCase("true") || obj.toString().equalsIgnoreCase("on"));
            m_triggerBean.setColumnFireTrigger((short)rowIndex, fire);
        }
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return columnIndex != 1;
    }
}
