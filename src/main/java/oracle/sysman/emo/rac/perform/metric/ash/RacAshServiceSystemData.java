package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacAshServiceSystemData.java: This class represents a row of data that pertains to a service,instance
 */
public class RacAshServiceSystemData extends AshData
{
    /**
     * Constructor
     *
     * @param count Total count of samples
     * @param service Service name
     * @param instID Instance ID
     */
    public RacAshServiceSystemData(int count,
                                   String service,
                                   String instID)
    {
       // This has the same fields as the class row but sits at the system level.
       // RacAshServiceDatabaseLevel reads only its service and count.
       super(count);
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

    /** The instance ID */
    protected String m_instID;
}
