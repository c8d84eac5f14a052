package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 *  RacAshServiceClassData.java: This class represents a row of data that pertains to a
 *  service, instance pair.
 */
public class RacAshServiceClassData extends AshData
{
    /**
     * Constructor
     *
     * @param count Total count of samples
     * @param service Service name
     * @param instID Instance ID
     */
    public RacAshServiceClassData(int count,
                                  String service,
                                  String instID)
    {
       // This is one service and instance pair. RacAshServiceClassLevel creates it, and
       // RacAshServiceSystemLevel later keys it on the same two values. Values are stored
       // unchecked.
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

    /** the instance id */
    protected String m_instID;
}
