/*
 * Pie variant whose slices are SQL statements taken from AshSqlClassData rows. When the parent
 * WaitDetails reports isSvrMan, each slice is labelled by its SQL id and linked with
 * getSQLDetailsURL10i. Otherwise it is labelled by its plan hash and linked with getSQLDetailsURL.
 * The header fills the parent's wait class into the localized title.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;

public class WaitDetailsSqlPie extends WaitDetailsPie
{
    
    public WaitDetailsSqlPie( DBMonitoringObject parentBean )
    {
        super( parentBean );
    }
    
    protected String getKeyDisplayValue(int rowIdx)
    {
        // Rows are cast to AshSqlClassData, so other row types throw ClassCastException.
        AshSqlClassData data = (AshSqlClassData) m_pieData[rowIdx];
        
        // The label choice follows the same isSvrMan flag as the link choice in getUrlForKey, so
        // labels and links describe the same statement.
        if ( ((WaitDetails) m_parentBean).isSvrMan() ) 
            return String.valueOf(data.getSqlId());
        else                                                
            return String.valueOf(data.getSqlPlanHash());
    }
    
    public String getHeader()
    {
        return MessageFormat.format(getBundle().getString("TOP_SQL_FOR_CLASS"), ((WaitDetails) m_parentBean).getWaitClass());   
    }
    
    protected String getUrlForKey(int rowIndex )
    {    
        String sqlId = ((AshSqlClassData) m_pieData[rowIndex]).getSqlId();
        // String.valueOf of the numeric hash is never null, so only sqlId being null or "0"
        // suppresses the link.
        String sqlPlanHash   = String.valueOf(((AshSqlClassData) m_pieData[rowIndex]).getSqlPlanHash());      
        String value = null;
        
        // A null or "0" SQL id leaves value null, so the slice has no link.
        if ( sqlId != null && !"0".equals(sqlId) && sqlPlanHash != null )
        {
            if ( ((WaitDetails) m_parentBean).isSvrMan() )
            {                    
                value =  LinkingUtil.getSQLDetailsURL10i(m_parentBean.getContextPath(),
                                                     m_parentBean.getTargetName(),
                                                     m_parentBean.getTargetType(),
                                                     sqlId,
                                                     sqlPlanHash);
            }
            else
            {
                // The argument order differs from the 10i call: the plan hash comes before the SQL
                // id, with fixed "" and "0" values in the other positions.
                value =  LinkingUtil.getSQLDetailsURL(m_parentBean.getContextPath(),
                                                     m_parentBean.getTargetName(),
                                                     m_parentBean.getTargetType(),
                                                     "",  
                                                     sqlPlanHash,
                                                     sqlId,
                                                     "0",
                                                     "",
                                                     "");
            }                                         
        }
        
        return value;
    }        
}
