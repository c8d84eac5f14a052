/*
 * Stand-in for the network library's ConnectData: the (CONNECT_DATA=...) part of a description,
 * naming the service or SID to reach. In back-compatible form the SID is written and the service
 * name left out; otherwise the service name wins when both are set.
 */
package oracle.net.common.netObject;

import oracle.net.nl.NVPair;

public class ConnectData
{
    private NVParams m_params = new NVParams();
    private boolean m_backCompat;

    ConnectData(NVPair pair)
    {
        for (int i = 0; pair != null && i < pair.getListSize(); i++)
            m_params.add(pair.getListElement(i));
        m_backCompat = pair != null && getSID() != null && getSERVICE_NAME() == null;
    }

    public void setBackCompat(boolean backCompat)
    {
        m_backCompat = backCompat;
    }

    public String getSERVICE_NAME() { return m_params.get("SERVICE_NAME"); }
    public void setSERVICE_NAME(String value) { m_params.set("SERVICE_NAME", value); }
    public String getSID() { return m_params.get("SID"); }
    public void setSID(String value) { m_params.set("SID", value); }
    public String getINSTANCE_NAME() { return m_params.get("INSTANCE_NAME"); }
    public void setINSTANCE_NAME(String value) { m_params.set("INSTANCE_NAME", value); }
    public String getGLOBAL_NAME() { return m_params.get("GLOBAL_NAME"); }
    public void setGLOBAL_NAME(String value) { m_params.set("GLOBAL_NAME", value); }
    public String getRDB_DATABASE() { return m_params.get("RDB_DATABASE"); }
    public void setRDB_DATABASE(String value) { m_params.set("RDB_DATABASE", value); }
    public String getORACLE_HOME() { return m_params.get("ORACLE_HOME"); }
    public void setORACLE_HOME(String value) { m_params.set("ORACLE_HOME", value); }
    public String getSERVER() { return m_params.get("SERVER"); }
    public String getSRVR() { return m_params.get("SRVR"); }
    public void setSRVR(String value) { m_params.set("SRVR", value); }

    public String toString()
    {
        String skip = null;
        if (m_backCompat && getSID() != null)
            skip = "SERVICE_NAME";
        else if (!m_backCompat && getSERVICE_NAME() != null)
            skip = "SID";
        StringBuffer sb = new StringBuffer("(CONNECT_DATA=");
        m_params.appendTo(sb, skip);
        return sb.append(")").toString();
    }
}
