/*
 * Reports that a database instance is not managed, naming it either by database id and instance
 * number or by host and instance name. getMessage builds the text from whichever identity was
 * supplied and adds the Statspack schema if it was set beforehand.
 */
package oracle.sysman.emo.perf.hist;

public class NoSuchInstanceException extends Exception {
    public NoSuchInstanceException() {
        // The value -1 marks the numeric identity as absent, and null marks the name identity as
        // absent.
        m_dbId = -1;
        m_instanceNum = -1;
        m_hostName = null;
        m_instanceName = null;
    }

    public NoSuchInstanceException(long dbId, int instanceNum) {
        m_dbId = dbId;
        m_instanceNum = instanceNum;
        m_hostName = null;
        m_instanceName = null;
    }

    public NoSuchInstanceException(String hostName, String instanceName) {
        m_hostName = hostName;
        m_instanceName = instanceName;
        m_dbId = -1;
        m_instanceNum = -1;
    }

    /**
     * This is the only setter, so it must be called before getMessage for the schema to appear in
     * the text.
     */
    public void setStatspackSchema(String statspackSchema) {
       m_statspackSchema = statspackSchema;
    }

    public String getMessage() {
        StringBuffer msg;
        // The numeric identity wins if both parts differ from -1: (42, 1) gives "Database instance
        // <dbid:42,instance_number:1> is not managed". Passing -1 for either part falls through to
        // the name check and then to the default text.
        if ((m_dbId != -1) && (m_instanceNum != -1)) {
            msg = new StringBuffer("Database instance <dbid:");
            msg.append(new Long(m_dbId).toString());
            msg.append(",instance_number:");
            msg.append(new Integer(m_instanceNum).toString());
            msg.append("> is not managed");
        } else if ((m_hostName != null) && (m_instanceName != null)) {
            msg = new StringBuffer("Database instance <host_name:");
            msg.append(m_hostName);
            msg.append(",instance_name:");
            msg.append(m_instanceName);
            msg.append("> is not managed");
        } else {
            msg = new StringBuffer("No single default database instance");
        }
        // An empty schema is treated like an unset one, so nothing is appended for it.
        if (m_statspackSchema != null  &&  m_statspackSchema.length() > 0) {
           msg.append(' ');
           msg.append("(Statspack schema: ");
           msg.append(m_statspackSchema);
           msg.append(')');
        }
        return msg.toString();
    }

    private long m_dbId;
    private int m_instanceNum;
    private String m_hostName;
    private String m_instanceName;
    private String m_statspackSchema;
}
