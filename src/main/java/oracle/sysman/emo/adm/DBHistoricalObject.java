/*
 * Base class for historical performance views tied to one database instance and a time interval.
 * It keeps its own connection in m_connection and returns it from getConnection. During
 * DBMonitoringObject.initialize, the first timestamp is therefore taken before init has set that
 * connection; the timestamp stays null until the retry after init. Two flags control display:
 * m_isInitialized records that an instance is set, and m_isIntervalValid records that the interval
 * passed validation. Changing the instance or the interval clears validity, so
 * validateTimeInterval or validateTimeIntervalWithShutdowns must run again before getShowData
 * returns true. The _replaceNaNs helpers turn NaN values into zero before display.
 */
package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class DBHistoricalObject extends DBMonitoringObject
{
    public void init(EMConnection conn) throws SQLException
    {
        m_connection = conn;
    }

    /**
     * The connection is stored first because setInstance builds the OraInstance from m_connection.
     */
    public void init(EMConnection conn, long dbid, int instanceNumber) throws SQLException
    {
        m_connection = conn;
        setInstance(dbid, instanceNumber);
    }

    public EMConnection getConnection()
    {
        return m_connection;
    }

    public OraInstance getInstance()
    {
        return m_oraInstance;
    }

    public void setInstance(OraInstance oraInstance)
    {
        m_oraInstance = oraInstance;
        // Passing null marks the object uninitialized, so the validate methods will throw
        // NoSuchInstanceException.
        m_isInitialized = (m_oraInstance != null);
        m_isIntervalValid = false;
    }

    public void setInstance(long dbId, int instanceNumber)
    {
        try
        {
            // If the constructor throws, the assignment and both flag updates are skipped, so the
            // previous instance and flags stay in place and the error is only logged.
            m_oraInstance = new OraInstance(m_connection, dbId, instanceNumber);
            m_isInitialized = true;
            m_isIntervalValid = false;
        }
        catch(Exception x)
        {
            s_log.error(" - DBHistoricalObject.init init of OraInstance failed with exception: " + x.toString());
            StringWriter stack = new StringWriter(1000);
            x.printStackTrace(new PrintWriter(stack));
            s_log.error(stack.toString());
        }
    }

    public TimeInterval getTimeInterval()
    {
        return m_timeInterval;
    }

    public void setTimeInterval(TimeInterval timeInterval)
    {
        m_timeInterval = timeInterval;
        m_isIntervalValid = false;
    }

    public void validateTimeInterval()
        throws InstanceShutdownException, InvalidIntervalException, NoSuchInstanceException
    {
        // Throws before touching the interval; m_isIntervalValid is set only if validation returns
        // normally.
        if(!m_isInitialized)
        {
            throw new NoSuchInstanceException();
        }
        m_oraInstance.validate(m_timeInterval.getInterval());
        m_isIntervalValid = true;
    }

    public void validateTimeIntervalWithShutdowns()
        throws InstanceShutdownException, InvalidIntervalException, NoSuchInstanceException
    {
        if(!m_isInitialized)
        {
            throw new NoSuchInstanceException();
        }
        // Uses the instance's availability check instead of validate; the flag is set only if no
        // exception is thrown.
        m_oraInstance.validateAvailable(m_timeInterval.getInterval(), false);
        m_isIntervalValid = true;
    }

    /**
     * True only after an instance is set and the current interval has passed one of the validate
     * methods.
     */
    public boolean getShowData()
    {
        return m_isInitialized && m_isIntervalValid;
    }

    public void setIntervalValid(boolean valid)
    {
        m_isIntervalValid = valid;
    }

    public abstract void doGetData() throws Exception;

    /**
     * Replace NaN values with zero.
     */
    protected double[] _replaceNaNs(double[] data)
    {
        if (data != null)
        {
            final int _DATA_SIZE = data.length;
            for(int dataI=0; dataI < _DATA_SIZE; dataI++)
            {
                if(Double.isNaN(data[dataI]))
                    data[dataI] = 0.0;
            }
        }
        return data;
    }

    protected double _replaceNaNs(double data)
    {
        if (Double.isNaN(data))
        {
            data = 0;
        }
        return data;
    }

    /**
     * Shared log category for every historical object; setInstance writes failures and stack
     * traces here.
     */
    static final Category s_log = Category.getInstance("em.db.perf.hist");

    // protected data
    protected EMConnection  m_connection;
    protected OraInstance   m_oraInstance;
    protected TimeInterval  m_timeInterval;

    protected boolean       m_isInitialized     = false; // true if instance is set
    protected boolean       m_isIntervalValid   = false;  // true if time interval is valid
}
