package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshEventData;

/**
 *  RacAshServiceEventData.java: This class represents a row of data that pertains to a wait event
 *  for a service, instance pair.
 */
public class RacAshServiceEventData extends AshEventData
{
    /**
     * The following constructor is used for a particular row in the event level.
     *
     * @param count Count
     * @param waitEvent  Wait event code that represents the row
     * @param service The service name
     * @param instID The instance ID
     */
    public RacAshServiceEventData(int count, int waitEvent, String service, String instID)
    {
       // This is one wait event on a service and instance. RacAshServiceEventLevel creates it from
       // raw rows, and RacAshServiceClassLevel groups it by service and instance. Names are stored
       // unchecked.
       super(count, waitEvent);
       m_service = service;
       m_instID = instID;
    }

    /**
     * Gets the service name
     *
     * @return Returns the service name
     */
    public String getService()
    {
       return m_service;
    }

    /**
     * Gets the instance id
     *
     * @return Returns the instance id
     */
    public String getInstID()
    {
       return m_instID;
    }

    /** The service name */
    protected String m_service;

    /** The instance ID */
    protected String m_instID;
}
