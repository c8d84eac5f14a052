package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshData;

/**
 * RacAshServiceDatabaseData.java: This class represents a row of data that pertains to a service
 */
public class RacAshServiceDatabaseData extends AshData
{
    /**
     * Constructor
     *
     * @param count Total count of samples
     * @param service Service name
     */
    public RacAshServiceDatabaseData(int count,
                                     String service)
    {
       // There is no instance ID at this level, so one service's rows from every instance meet
       // under a single row.
       super(count);
       m_service = service;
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

    /** The service name */
    protected String m_service;
}
