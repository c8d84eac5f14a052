/*
 * Pie variant whose slices are sessions: each AshSessionClassData row is labelled "user(sid)" and
 * linked to that session's details page. User names come from an RTValueResolver obtained from the
 * parent bean's connection. setData first stores the rows through the superclass, then passes
 * every row's user id to the resolver's updateUsersMap. Resolver failures are swallowed so the
 * chart still renders.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;

public class WaitDetailsSessionPie extends WaitDetailsPie
{
    public WaitDetailsSessionPie( DBMonitoringObject parentBean )
    {
        super( parentBean );
    }
    
    
    protected String getKeyDisplayValue(int rowIdx)
    {
        try
        {        
            // An id with no resolved name is labelled with the DROPPED_USER text instead.
            String userName = _getUserName(rowIdx);        
            String sid = String.valueOf( ((AshSessionClassData) m_pieData[rowIdx]).getSessionId() );        
        
            // E.g. user SCOTT with session 123 gives "SCOTT(123)"; any exception from the resolver
            // or the cast yields an empty label.
            return new StringBuffer().append(userName).append("(").append(sid).append(")").toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }
    
    public String getHeader()
    {
        return MessageFormat.format(getBundle().getString("TOP_SESS_FOR_CLASS"), ((WaitDetails) m_parentBean).getWaitClass());   
    }

    protected String getUrlForKey(int rowIndex)
    {            
        // String.valueOf on a numeric id is never null, so only the "0" check below can suppress
        // the link.
        String sessionId = String.valueOf(((AshSessionClassData) m_pieData[rowIndex]).getSessionId());
        String serialNum = String.valueOf(((AshSessionClassData) m_pieData[rowIndex]).getSessionSerialNumber());        
        
        // Session id 0 gets no link, and null is returned.
        if ( sessionId != null && !"0".equals(sessionId) )
        {
            return LinkingUtil.getSessionDetailsURL(m_parentBean.getContextPath(),
                                                    sessionId,
                                                    serialNum,
                                                    m_parentBean.getTargetName(),
                                                    m_parentBean.getTargetType());
        }
        else
            return null;     
    }        

    // Exception firewall: returns false if any exception happened.
    private boolean _hasUserName(int rowIndex)
    {
        String username = null;
        // The cast assumes AshSessionClassData rows, matching the rest of this class.
        long userId = ((AshSessionClassData) m_pieData[rowIndex]).getUserId();
        
        try
        {
            username = _getValueResolver().getUserName(userId);
        }
        catch (Exception e)
        {
        }
        
        // A resolver that returns null for the id also gives false, the same as a thrown
        // exception.
        return (username != null);                                     
    }    
        
    private String _getUserName(int rowIndex) throws Exception
    {
        long userId = ((AshSessionClassData) m_pieData[rowIndex]).getUserId();

        String userName = _getValueResolver().getUserName(userId);
                
        // A null name from the resolver becomes the localized dropped-user text, so callers never
        // see null from here.
        return ( userName == null )? getBundle().getString("DROPPED_USER") : userName;
    }
    
    private long[] _getUserIDs()
    {
        // The array is sized and ordered like m_pieData, with one user id per slice.
        long[] userIDs = new long[m_pieData.length];
        
        for ( int i = 0; i < m_pieData.length; i++ )
        {
            userIDs[i] = ((AshSessionClassData) m_pieData[i]).getUserId();
        }
        
        return userIDs;
    }
        
    public void setData(AshData[] ashData, int sampleCount, int topCount)
    {
        super.setData(ashData, sampleCount, topCount);
        
        try
        {
            // This runs after super.setData so that _getUserIDs reads the new rows rather than the
            // previous ones.
            _getValueResolver().updateUsersMap(_getUserIDs(), m_parentBean.getConnection());
        }
        catch (Exception e)
        {
            // don't want to lose the whole report in such case.
        }    
    }
    
    private RTValueResolver _getValueResolver() throws Exception
    {
        // The resolver is fetched afresh from the parent bean's connection on each call.
        return RTValueResolver.getValueResolver( m_parentBean.getConnection() );
    }               
}
