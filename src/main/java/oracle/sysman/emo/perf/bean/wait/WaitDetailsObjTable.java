/*
 * Supplies the object-number key column for a wait-details table whose rows are AshObjEventData
 * entries in m_tableData. Each row's key is shown as its object number, linked through the URL map
 * held by the object pie passed to the constructor, and ordered numerically by that number.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.Map;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshObjEventData;

public class WaitDetailsObjTable extends WaitDetailsTable
{
    // The object pie holds the map from object number to URL used for
    // the links in this table, so it is passed in from the constructor.
    
    private  WaitDetailsObjPie m_objPie;
    protected WaitDetailsObjTable( DBMonitoringObject parentBean, WaitDetailsObjPie objPie)
    {
        super( parentBean);
        
        m_objPie = objPie;
    }
            
    public String getHeader()
    {
        return getBundle().getString("TOP_OBJ_FOR_EVENT");
    }
    
    protected String getUrlForKey( int rowIndex)
    {
       String value = null;
       
       // The row is cast to AshObjEventData, so any other row type in m_tableData throws
       // ClassCastException.
       long objnum = ((AshObjEventData) m_tableData.get(rowIndex)).getObjNum();
            
       // Object numbers of zero or below skip the lookup, so that row's key cell gets no link
       // (null).
       if ( objnum > 0)
       {
           Map objMap =  m_objPie.getObjMap();
           
           Long key = new Long(objnum);
           
           // The lookup uses a boxed Long, so map keys must also be Long to match; a number absent
           // from the pie's map also gives null.
           value = (String) objMap.get(key);
       }
       
       return value;
       
    }
    
    protected String getDisplayValueForKey( int rowIndex)
    {
        return String.valueOf(((AshObjEventData) m_tableData.get(rowIndex)).getObjNum());
    }
    
    protected String getColumnNameForKey()
    {
        return getBundle().getString("OBJECT_NUMBER");
    }
    
    protected int compareKeys( AshEventData obj1, AshEventData obj2, boolean ascending )
    {
        long objnum1 = ((AshObjEventData) obj1).getObjNum();
        long objnum2 = ((AshObjEventData) obj2).getObjNum();
        
        if ( ascending )
        {
            // Explicit comparisons avoid overflow from casting a long difference to int; e.g.
            // objnum1 5 and objnum2 9 give -1 ascending and 1 descending.
            return ( objnum1 > objnum2) ? 1 : ( objnum1 < objnum2) ? -1 : 0;
        }
        else
        {
            return ( objnum2 > objnum1) ? 1 : ( objnum2 < objnum1) ? -1 : 0;
        }        
    }                
}
