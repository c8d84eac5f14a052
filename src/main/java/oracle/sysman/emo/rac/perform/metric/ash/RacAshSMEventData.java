package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshEventData;

/**
 * RacAshSMEventData.java: This class represents a row of data that pertains to a wait
 * event for a service, module pair.
 */
public class RacAshSMEventData extends AshEventData
{
    /**
     * The following constructor is used for a particular row in the event level.
     *
     * @param count Count
     * @param waitEvent  Wait event code that represents the row
     * @param service The service name
     * @param module The module name
     * @param instID The instance ID
     */
    public RacAshSMEventData(int count, int waitEvent, String service, String module, String instID)
    {
      // The count and wait event go to the base event row. The three names are stored as given,
      // with no checks, so any of them may be null.
      super(count, waitEvent);
      // RacAshSMEventLevel builds its key from these same four values: wait event, service, module
      // and instance ID.
      m_service = service;
      m_module = module;
      m_instID = instID;
    }

    /**
     * Gets the service name
     *
     * @return Returns the service
     */
    public String getService() { return m_service; }

    /**
     * Gets the module name
     *
     * @return Returns the module
     */
    public String getModule() { return m_module; }

    /**
     * Gets the instance ID
     *
     * @return Returns the instance ID
     */
    public String getInstID() { return m_instID; }

    /** The service name */
    protected String m_service;

    /** The module name */
    protected String m_module;

    /** The instance ID */
    protected String m_instID;
}
