/*
 * Presents the events that can fire a trigger as a three-column table: event name, an editable
 * fire flag, and event type. Rows are built from the Trigger bean's object type, its timing and
 * the database version, and each row's flag is read from the bean. Edits to the flag column are
 * written back to the bean, and refreshEventColumns rebuilds the rows when the inputs change.
 * Column headings come from a message bundle, with a second bundle used when a key is missing.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.TriggerMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 *
 * Description:
 *   Data source for the events that fire a trigger.
 *
 *
 */

public class FireTriggerEventDataSource extends AbstractTwoDDataSource
{
    /**
     * These ids serve both as column identifiers and as keys for looking up the localized
     * headings.
     */
    private static final String[] m_columnIds = {"EVENT", "TRIGGER_FIRE_EVENT", "TRIGGER_EVENT_TYPE"};

    private static final int[] columnTypes = {0, 3, 0};
    private String [] m_columnNames = null;

    private FireTriggerEventUIDataSource m_fireTriggerEventUIDS = null;
    TriggerEventList m_events;

    Trigger m_triggerBean; // bean holding attributes
    ResourceBundle m_tempRb = null;

    /**
     * Database-level event names, split by timing and by whether the object type is
     * Trigger.DATABASE.
     */
    private String[] afterDBEvents = { "LOGON", "SERVERERROR", "STARTUP", "SUSPEND" };
    private String[] beforeDBEvents = { "LOGOFF", "SHUTDOWN" };
    private String[] afterSDBEvents = { "LOGON", "SERVERERROR", "SUSPEND"};
    private String[] beforeSDBEvents = { "LOGOFF"};

    /**
     * Used when the version is 8.1 or higher but below 8.1.6; from 8.1.6 the longer list applies.
     */
    private String[] DDL815Events = {"ALTER", "CREATE", "DROP"};
    private String[] DDL816Events = { "ALTER", "ANALYZE", "ASSOCIATE STATISTICS", "AUDIT",
                                      "COMMENT", "CREATE", "DISASSOCIATE STATISTICS", "DROP",
                                      "GRANT", "NOAUDIT", "RENAME", "REVOKE", "TRUNCATE",  "DDL"};

    public FireTriggerEventDataSource(Trigger triggerBean)
    throws AdminObjectException
    {
        super();
        m_triggerBean = triggerBean;
        // The row list exists from construction on, so the row and cell accessors can be used
        // right away.
        refreshEventColumns(triggerBean.getObjectType());
    }

    /**
     * Must be called again after the bean's object type or timing changes, because rows are not
     * rebuilt automatically.
     */
    public void refreshEventColumns(String otype) throws AdminObjectException
    {
        m_events = getEventColumns(otype);
    }

    public FireTriggerEventUIDataSource getFireTriggerEventUI()
    {
        if (m_fireTriggerEventUIDS == null)
        {
            m_fireTriggerEventUIDS = new FireTriggerEventUIDataSource(this);
        }
        return m_fireTriggerEventUIDS;
    }

    public int getColumnCount()
    {
        return 3; // Event name, Fire trigger, Event type
    }

    /**
     * Headings are resolved once and cached; any id missing from the trigger bundle is looked up
     * in the temporary bundle, which is loaded lazily.
     */
    public String[] getColumnNames()
    {
        ResourceBundle rb = ResourceBundle.getBundle(TriggerMsg.class.getName(), getLocale());
        if (m_columnNames == null)
        {
            m_columnNames = new String[m_columnIds.length];
            for (int i=0; i<m_columnIds.length; i++)
            {
                try
                {
                    m_columnNames[i] = rb.getString(m_columnIds[i]); 
                }
                catch (MissingResourceException e)
                {
                    m_columnNames[i] = getTempRb().getString(m_columnIds[i]); 
                }
            }
        }
        return m_columnNames;
    }

    private ResourceBundle getTempRb()
    {
        if (m_tempRb == null)
        {
            m_tempRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), getLocale());
        }
        return m_tempRb;
    }

    public int getRowCount()
    {
        return m_events.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        TriggerEvent event = (TriggerEvent) m_events.elementAt(rowIndex);
        switch (columnIndex) 
        {
            case 0: 
                return event.m_eventName; 
            case 1: 
                // The fire flag is returned boxed, matching the boolean column.
                return new Boolean(event.m_fireTrigger);
            case 2: 
                return event.m_eventType;
            default: 
                return null;
        }
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    /**
     * Accepts a Boolean, an Integer (any nonzero value is true), or any object whose text is
     * "true" or "on", ignoring case. For example, "ON" gives true, while the string "1" gives
     * false.
     */
    private boolean objectToBoolean(Object obj)
    {
        if (obj instanceof Boolean)
        {
            return ((Boolean) obj).booleanValue();
        }
        if (obj instanceof Integer)
        {
            return ((Integer) obj).intValue() != 0;
        }
        String str = obj.toString();
        return (str.equalsIgnoreCase("true") || 
                str.equalsIgnoreCase("on"));
    }

    /**
     * Only column 1 is writable; writes to other columns are ignored. The row is updated first and
     * then copied to the bean, so the bean and the table stay in step.
     */
    public void setDataAt(int rowIndex,int columnIndex,Object obj) 
    {
        TriggerEvent event = (TriggerEvent) m_events.elementAt(rowIndex);
        switch (columnIndex)
        {
            case 1: // FIRE_TRIGGER
                event.m_fireTrigger = objectToBoolean(obj);
                // Maps the name "ERROR" to "SERVERERROR" before passing it to the bean.
                if (event.m_eventName.equalsIgnoreCase("ERROR"))
                {
                    event.m_eventName = "SERVERERROR";
                }
                m_triggerBean.setEventFireTrigger(event.m_eventName, event.m_fireTrigger);
                break;
        }
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        switch (columnIndex) 
        {
            case 0: 
                return true; // EVENT_NAME
            case 1: 
                return false; // FIRE_TRIGGER
            default: 
                return true;
        }
    }

    /**
     * Rebuilds a fresh list from the bean instead of using m_events, so the answer reflects the
     * bean even if the rows are stale.
     */
    public boolean isEventSelected() throws AdminObjectException
    {
        Vector m_events = getEventColumns( m_triggerBean.getObjectType() );
        for (int i=0; i<m_events.size(); i++)
        {
            TriggerEvent event = (TriggerEvent) m_events.elementAt(i);
            if (event.m_fireTrigger)
            {
                return true;
            }
        }
        return false;
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // Helper functions

    private TriggerEventList getEventColumns(String otype) throws AdminObjectException
    {
        TriggerEventList columns = new TriggerEventList();

        TriggerEvent event;
        boolean isOnDatabase = otype.equals( Trigger.DATABASE );
        // Only timing 0 counts as before; after (1) and instead-of (2) both use the after lists.
        boolean isBefore =  (m_triggerBean.getBeforeAfterInsteadof() == 0);
        // event type is "Database" for the database events
        if (isBefore)
        {
            if (isOnDatabase)
            {
                for (int i=0; i<beforeDBEvents.length; i++)
                {
                    event = new TriggerEvent();
                    event.m_eventName = beforeDBEvents[i];
                    event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                    event.m_eventType = "Database";
                    columns.addElement(event);
                }
            }
            else
            {
                for (int i=0; i<beforeSDBEvents.length; i++)
                {
                    event = new TriggerEvent();
                    event.m_eventName = beforeSDBEvents[i];
                    event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                    event.m_eventType = "Database";
                    columns.addElement(event);
                }
            }
        }
        else
        {
            if (isOnDatabase)
            {
                for (int i=0; i<afterDBEvents.length; i++)
                {
                    event = new TriggerEvent();
                    event.m_eventName = afterDBEvents[i];
                    event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                    event.m_eventType = "Database";
                    columns.addElement(event);
                }
            }
            else
            {
                for (int i=0; i<afterSDBEvents.length; i++)
                {
                    event = new TriggerEvent();
                    event.m_eventName = afterSDBEvents[i];
                    event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                    event.m_eventType = "Database";
                    columns.addElement(event);
                }
            }
        }
        // 8.1.6 is tested first because it also satisfies the 8.1 check. Below 8.1, no DDL rows
        // are added. For example, a before trigger on DATABASE at 8.1.6 gets 2 database rows plus
        // 14 DDL rows, 16 in all.
        if (m_triggerBean.isDBVersionEqualOrHigher("8.1.6"))
        {
            for (int i=0; i<DDL816Events.length; i++)
            {
                event = new TriggerEvent();
                event.m_eventName = DDL816Events[i];
                event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                event.m_eventType = "DDL";
                columns.addElement(event);
            }
        }
        else if (m_triggerBean.isDBVersionEqualOrHigher("8.1"))
        {
            for (int i=0; i<DDL815Events.length; i++)
            {
                event = new TriggerEvent();
                event.m_eventName = DDL815Events[i];
                event.m_fireTrigger = m_triggerBean.isFireTrigger(event.m_eventName);
                event.m_eventType = "DDL";
                columns.addElement(event);
            }
        }
        return columns;
    }
}
