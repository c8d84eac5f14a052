/*
 * Base class for monitoring page objects. It holds a database connection, a timestamp in the
 * monitored target's time zone, locale-based number formatting, the target's name and type,
 * servlet objects for building a context, and page properties. initialize stores the connection
 * and clears the cached zone. It then stamps the time, calls the subclass init, stamps again if
 * the first stamp was null, and marks the object initialized. now() finds the target's zone once
 * per connection set-up and shifts the current time by the difference between that zone's offset
 * and the local offset. setupConnection does the same set-up without init and leaves the object
 * marked uninitialized.
 */
package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class DBMonitoringObject
{
    public abstract String getHeader();

    /**
     * Sets the connection, takes a timestamp and initializes the object.
     */
    public void initialize(EMConnection conn) throws Exception
    {
        m_conn = conn;
        // Clearing the cached zone makes now() query the new connection again.
        m_targetTz = null;
        setTimestamp(now());
        init(conn);
        // now() returns null when getConnection yields no connection, which can happen if a
        // subclass only provides its connection inside init; the second stamp covers that case.
        if (getTimestamp() == null)
        {
            setTimestamp(now());
        }
        setInit(true);
    }

    // sets the connection and timestamp without initializing
    public void setupConnection(EMConnection conn) throws Exception
    {
        m_conn = conn;
        m_targetTz = null;
        setTimestamp(now());
        setInit(false);
    }

    // return the connection
    public EMConnection getConnection()
    {
        return m_conn;
    }

    // returns the time in target timezone
    public Timestamp now()
    {
        Timestamp  now = null;

        // Looks up the zone only once per set-up; on SQLException it logs and falls back to the
        // JVM default zone, so the lookup is not retried.
        if (m_targetTz == null && this.getConnection() != null)
        {
            try
            {
                m_targetTz = this.getConnection().getInstanceTimeZone();
            }
            catch(SQLException sqlx)
            {
                ExceptionLogger logger = new ExceptionLogger("em.database");
                if(logger.isErrorEnabled())
                {
                    logger.error("Error determining target's time zone: " + sqlx.getMessage());
                    logger.logStackTrace(sqlx);
                }
                m_targetTz = java.util.TimeZone.getDefault();
            }
        }

        if (m_targetTz != null)
        {
            Calendar    targetTime = Calendar.getInstance(m_targetTz);
            Calendar    localTime = Calendar.getInstance();
            // Uses the offsets in effect now; for example a target at UTC+2 without DST and a
            // server at UTC+0 give 7,200,000 ms, so the stamp is two hours ahead of server time.
            int         offset = targetTime.get(Calendar.ZONE_OFFSET) + targetTime.get(Calendar.DST_OFFSET) -
                ( localTime.get(Calendar.ZONE_OFFSET) + localTime.get(Calendar.DST_OFFSET));

            now = new Timestamp(System.currentTimeMillis() + offset);
        }

        // Null when no connection was available to find the zone.
        return now;
    }

    /**
     * Reinitializes with the given connection.
     **/
    public void refresh(EMConnection conn) throws Exception
    {
        // Repeats the full initialize sequence, including the zone lookup and init.
        initialize(conn);
    }

    /**
     *  set pre fetch rows
     */

    public void setPrefetchRows(int rows)
    {
        m_prefetchRows = rows;
    }

    /**
     * get preFetchRows
     */

    public int getPrefetchRows()
    {
        return m_prefetchRows;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
        // The formatter is rebuilt for the locale with at most two fraction digits; before
        // setLocale is called, the default formatter from the field initializer is used without
        // that limit.
        m_numberFormat = NumberFormat.getNumberInstance(locale);
        m_numberFormat.setMaximumFractionDigits(2);
    }

    public String formatDouble(double d)
    {
        // With setLocale(Locale.US), 1234.567 formats as "1,234.57".
        return m_numberFormat.format(d);
    }

    /**
     * get target name
     */
    public String getTargetName()
    {
        return m_targetName;
    }

    /**
     * set target name
     */
    public void setTargetName(String targetName)
    {
        m_targetName = targetName;
    }

    /**
     * get target type
     */
    public String getTargetType()
    {
        return m_targetType;
    }

    /**
     * set target type
     */
    public void setTargetType(String targetType)
    {
        m_targetType = targetType;
    }

    protected void setInit( boolean value )
    {
        m_bInit = value;
    }

    protected boolean getInit()
    {
        return m_bInit;
    }

    public void setTimestamp( Timestamp time )
    {
        m_timestamp = time;
    }

    public Timestamp getTimestamp()
    {
        return m_timestamp;
    }

    /**
     * User must implement this method.  It must set all items as per
     * the contract of initialize(EMConnection conn) with the exception
     * of setting setting the EMConnection first.
     */
    abstract protected void init(EMConnection conn) throws Exception;

    public void setCredentials(Object[] credentials)
    {
        m_credentials = credentials;
    }

    public Object[] getCredentials()
    {
        return m_credentials;
    }

    public OurBajaContext getBajaContext()
    {
        // Expects setCredentials to have supplied at least three entries in this order: servlet
        // context, request, response.
        return new OurBajaContext((ServletContext)m_credentials[0], null,
                                  (HttpServletRequest)m_credentials[1],
                                  (HttpServletResponse)m_credentials[2]);
    }

    public void setPageProperties(Map pageProperties)
    {
        m_pageProperties = pageProperties;
    }

    public Map getPageProperties()
    {
        return m_pageProperties;
    }

    public void setContextPath(String contextPath)
    {
        m_contextPath = contextPath;
    }

    public String getContextPath()
    {
        return m_contextPath;
    }

    /**
     *  private instance variables
     */

    private int                 m_prefetchRows              = 100;
    private Locale       m_locale                    = Locale.getDefault();
    private NumberFormat        m_numberFormat              = NumberFormat.getInstance();
    private boolean             m_bInit                     = false;
    private Timestamp           m_timestamp                 = null;
    private String              m_targetName                = null;
    private String              m_targetType                = null;
    private Object[]            m_credentials               = null;
    private Map                 m_pageProperties;
    private String              m_contextPath               = null;
    private EMConnection        m_conn;
    private java.util.TimeZone  m_targetTz;
}
