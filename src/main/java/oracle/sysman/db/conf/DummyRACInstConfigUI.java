/*
 * Builds a RAC instance configuration UI from repository data alone. The constructor looks the
 * target up by type and name, reads its MachineName, Port and SID properties, and wraps them with
 * emdUrl in a DummyRACInstConfigObject.
 */
package oracle.sysman.db.conf;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class DummyRACInstConfigUI extends RACInstConfigUI
{
    protected String m_target = null;

    public DummyRACInstConfigUI( String target, String type,
        String emdUrl, PageInfo pageInfo )
    {
        super();
        m_target = target; 
        // Each value starts as a placeholder. If any repository step throws, the exception is
        // swallowed: values set before the failure are kept and the rest stay placeholders. For
        // example, a failure in getTargetFromRep leaves all three as placeholders.
        String host = "(Repository failure)";
        String port = "(Repository failure)";
        String sid = "(Repository failure)";
        try
        {
 
            ConnectionService cs = (ConnectionService)
                ServiceUtil.getService(
                    pageInfo.getServletContext(),
                    ConnectionService.class.getName() );
            EMConnection repConn = (EMConnection)
                cs.
                    getConnection(pageInfo.getServletRequest() );
            TargetInstance tgt = MemberRefreshREPUtil.
                getTargetFromRep( repConn, type, target );
            TargetProperties props = tgt.getProperties();
            host = props.getValue( DBConfigConstants.DATABASE_HOST );
            port = props.getValue( DBConfigConstants.DATABASE_PORT );
            sid = props.getValue( DBConfigConstants.DATABASE_SID );
        }
        catch(Exception ex)
        {
        }
        // Runs whether or not the lookup succeeded, so this constructor always sets m_dbconfigObj.
        m_dbconfigObj = new DummyRACInstConfigObject( host, port, sid, emdUrl );
    }

    /**
     * Always false for this class.
     */
    public boolean isInitied()
    {
        return false;
    }

    public String getTargetName()
    {
       return this.m_target; 

    }


}
