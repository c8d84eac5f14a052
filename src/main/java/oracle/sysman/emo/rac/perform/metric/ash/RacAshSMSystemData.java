package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacAshSMSystemData.java: This class represents a row of data that pertains to the
 * service,module pair.
 */
public class RacAshSMSystemData extends AshData
{
    /**
     * Constructor
     *
     * @param count Total count of samples
     * @param service Service name
     * @param module Module name
     * @param instID Instance ID
     */
    public RacAshSMSystemData(int count,
                              String service,
                              String module,
                              String instID)
    {
       // This row holds a count for one service, module and instance, with no wait event.
       // RacAshSMSystemLevel creates it from a RacAshSMClassData row with the same three values.
       super(count);
       // Names are stored unchecked and may be null.
       m_service = service;
       m_module = module;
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
     * Gets the module name
     *
     * @return Returns the module name
     */
    public String getModule()
    {
       return m_module;
    }

    /**
     * Gets the instance ID
     *
     * @return Returns the instance ID
     */
    public String getInstID()
    {
       return m_instID;
    }

    /** The service name */
    protected String m_service;

    /** The module name */
    protected String m_module;

    /** The instance ID */
    protected String m_instID;
}
