/*
 * Backs the top-sessions table for a wait class, with five columns over m_tableData: user name,
 * SID, wait event, activity percent and program. Rows are AshSessionClassData when the parent
 * WaitDetails reports CPU and AshSessionEventData otherwise, so every row accessor branches on
 * _isCpu. Display values, links, headers and comparisons take a column index, and the one-argument
 * key variants delegate to the user-name column. setData fills the rows, then passes their user
 * ids to RTValueResolver. initTwoDDataSource chooses the empty or ok node and sorts by activity,
 * descending.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSessionEventData;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;

public class WaitDetailsSessionTable extends WaitDetailsTable
{
    /**
     * These indices must match the positions in getColumnTypes and getColumnNames, and
     * TOP_SESS_COLUMN_COUNT must equal their number.
     */
    protected static final int TOP_SESS_USER_NAME_COLUMN = 0;
    protected static final int TOP_SESS_SID_COLUMN = 1;
    protected static final int TOP_SESS_WAIT_EVENT_COLUMN = 2;
    protected static final int TOP_SESS_COUNT_COLUMN = 3;
    protected static final int TOP_SESS_PROGRAM_COLUMN = 4;
    protected static final int TOP_SESS_COLUMN_COUNT = 5;
    
    protected WaitDetailsSessionTable(DBMonitoringObject parentBean)
    {
       super(parentBean);      
    }
    
    public String getHeader()
    {
        return MessageFormat.format(getBundle().getString("WAIT_EVENTS_SESS_FOR_CLASS"), ((WaitDetails) m_parentBean).getWaitClass());     
    }
    
    protected String getUrlForKey( int rowIndex)
    {
        // The key link of this table is the user-name link.
        return getUrlForKey(rowIndex, TOP_SESS_USER_NAME_COLUMN);
    }
    
    protected String getUrlForKey( int rowIndex, int columnIndex )
    {
       
        switch ( columnIndex )
        {
            case TOP_SESS_USER_NAME_COLUMN:
                {
                    // _getUserName returns "" when the resolver throws, and the dropped-user text
                    // when the id is unknown. _hasUserName then rules out the unknown case, so
                    // only resolved names get a link.
                    String userName = _getUserName(rowIndex);
                    
                    if ( userName != null && !userName.equals("") && _hasUserName(rowIndex) )
                    {
                        String context = m_parentBean.getContextPath();
                        String target  = m_parentBean.getTargetName();
                        String type    = m_parentBean.getTargetType();
                        String waitClass = ((WaitDetails) m_parentBean).getWaitClass();
                                                        
                        // The cancel URL returns to this wait class's details tab on its session
                        // view.
                        String cancelURL = LinkingUtil.getWaitDetailsTabURL(context, target, type, waitClass, "session");
                        
                        return LinkingUtil.getViewUserURL(context, target, type, userName, cancelURL);
                    }
                    
                    // Unlinkable names fall out of the switch and return null.
                    break;
                }
                
            case TOP_SESS_SID_COLUMN:    
                {
                    // String.valueOf of a numeric id is never null, so only the "0" test decides
                    // the link.
                    String sessionId = String.valueOf(_isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getSessionId() : ((AshSessionEventData) m_tableData.get(rowIndex)).getSessionId());            
                    String serialNum = String.valueOf(_isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getSessionSerialNumber() : ((AshSessionEventData) m_tableData.get(rowIndex)).getSessionSerialNumber());        
                
                    // Unlike the user column, session id 0 returns "" here rather than null.
                    if ( sessionId != null && !"0".equals(sessionId) )
                    {
                        return LinkingUtil.getSessionDetailsURL(m_parentBean.getContextPath(),
                                                                sessionId,
                                                                serialNum,
                                                                m_parentBean.getTargetName(),
                                                                m_parentBean.getTargetType());
                    }
                    else
                        return "";
                }                
        } 
        
        // Columns other than user name and SID have no key link here.
        return null;
    }

    private  String _getUserName( long userId )
    {
        try
        {
            String userName = _getValueResolver().getUserName(userId);
            // A null name maps to the dropped-user text, and any exception maps to "", so this
            // never returns null.
            return ( userName == null )? getBundle().getString("DROPPED_USER") : userName;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    // Exception firewall: returns false if any exception happened.
    private boolean _hasUserName( int rowIndex )
    {
        // The user id is read from whichever row type the CPU flag selects, as in every accessor
        // of this class.
        long userId = _isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getUserId() : ((AshSessionEventData) m_tableData.get(rowIndex)).getUserId();
        String username = null;
        
        try
        {
            username = _getValueResolver().getUserName(userId);
        }
        catch (Exception e)
        {
        }
        
        // A null name or a thrown exception both give false.
        return (username != null);                                     
    }    
        
    private String _getUserName( int rowIndex )
    {
        long userId = _isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getUserId() : ((AshSessionEventData) m_tableData.get(rowIndex)).getUserId();

        return _getUserName(userId); 
    }
        
    protected String getDisplayValueForKey( int rowIndex )
    {
        // The key value of this table is the user name.
        return getDisplayValueForKey(rowIndex, TOP_SESS_USER_NAME_COLUMN);
    }

    protected String getDisplayValueForKey( int rowIndex, int columnIndex )
    {        
        switch ( columnIndex )
        {
            case TOP_SESS_USER_NAME_COLUMN:
                // The user id is resolved to a name, so the cell shows a name, the dropped-user
                // text, or "".
                return _getUserName( _isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getUserId() : ((AshSessionEventData) m_tableData.get(rowIndex)).getUserId());
                
            case TOP_SESS_SID_COLUMN:
                return String.valueOf(_isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getSessionId() : ((AshSessionEventData) m_tableData.get(rowIndex)).getSessionId());
         
             case TOP_SESS_PROGRAM_COLUMN:   
                return _isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getProgram() : ((AshSessionEventData) m_tableData.get(rowIndex)).getProgram();        
        }
        
        // The wait-event and activity columns return null here; getDataAt computes them itself.
        return null;
    }
    
    protected String getColumnNameForKey()
    {
        return getColumnNameForKey(TOP_SESS_USER_NAME_COLUMN) ;
    }
    
    protected String getColumnNameForKey( int columnIndex )
    {
        switch ( columnIndex )
        {
            case TOP_SESS_USER_NAME_COLUMN:
                // Only the user-name, SID and program columns have headers here; getColumnNames
                // reads the other two from the bundle directly.
                return getBundle().getString("USR_NAME");
                
            case TOP_SESS_SID_COLUMN:
                return getBundle().getString("LOCK_SID");
           
            case TOP_SESS_PROGRAM_COLUMN:
               return getBundle().getString("PROGRAM");    
        }
        
        return null;
    }
      
    protected int compareKeys( AshEventData obj1, AshEventData obj2, boolean ascending )
    {
        // Sorting by key means sorting by user name.
        return compareKeys( obj1, obj2, ascending, TOP_SESS_USER_NAME_COLUMN);  
    }
       
    
    protected int compareKeys( AshData obj1, AshData obj2, boolean ascending, int columnIndex )
    {
        int comparisonRes = 0;
        
        switch ( columnIndex )
        {
            case TOP_SESS_USER_NAME_COLUMN:
            
                // _getUserName never returns null, so the compareTo below always has names to
                // compare.
                String userName1 = _getUserName(_isCpu() ? ((AshSessionClassData) obj1).getUserId() : ((AshSessionEventData) obj1).getUserId());
                String userName2 = _getUserName(_isCpu() ? ((AshSessionClassData) obj2).getUserId() : ((AshSessionEventData) obj2).getUserId());            
        
                // String.compareTo is case-sensitive and ordinal; e.g. "Zed" sorts before "adam"
                // in ascending order.
                comparisonRes =  (ascending ? userName1.compareTo(userName2): userName2.compareTo(userName1));
                break;
            
            case TOP_SESS_SID_COLUMN:   
                long sessId1 = _isCpu() ? ((AshSessionClassData) obj1).getSessionId() : ((AshSessionEventData) obj1).getSessionId();
                long sessId2 = _isCpu() ? ((AshSessionClassData) obj2).getSessionId() : ((AshSessionEventData) obj2).getSessionId();
                if ( ascending )
                {                
                    // Explicit comparisons avoid the overflow a long difference cast to int could
                    // produce; e.g. SIDs 12 and 40 give -1 ascending and 1 descending.
                    comparisonRes = ( sessId1 > sessId2 ) ? 1 : ( sessId1 < sessId2) ? -1 : 0;
                }
                else
                {
                    comparisonRes = ( sessId2 > sessId1 ) ? 1 : ( sessId2 < sessId1) ? -1 : 0;
                }                               
                break;
            
            case TOP_SESS_PROGRAM_COLUMN:
                String program1 = _isCpu() ? ((AshSessionClassData) obj1).getProgram() : ((AshSessionEventData) obj1).getProgram();
                String program2 = _isCpu() ? ((AshSessionClassData) obj2).getProgram() : ((AshSessionEventData) obj2).getProgram();            
        
                // Programs are ordered lexicographically with the same case-sensitive compareTo as
                // user names.
                comparisonRes =  (ascending ? program1.compareTo(program2): program2.compareTo(program1));
                break;   
        }
                               
        // An unhandled column index leaves the result at 0, so the rows compare as equal.
        return comparisonRes;                    
    }
    
    protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
	{
		// null events sort last
		if ( e1 == null && e2 == null )
		{
			return 0;
		}
		else if ( e1 == null && e2 != null )
		{
			return 1;
		}
		else if ( e1 != null && e2 == null )
		{
			return -1;
		}

		int comparisonRes = 0;
		switch ( columnIndex )
		{
			case TOP_SESS_WAIT_EVENT_COLUMN:
				// Event numbers are turned into names first, so events sort alphabetically by
				// name. The cast assumes non-CPU AshSessionEventData rows.
				String waitEvent1 = _getEventNameFromNum(((AshSessionEventData) e1).getWaitEvent());
				String waitEvent2 = _getEventNameFromNum(((AshSessionEventData) e2).getWaitEvent());

				comparisonRes =  (ascending ? waitEvent1.compareTo(waitEvent2): waitEvent2.compareTo(waitEvent1));
				break;

			case TOP_SESS_COUNT_COLUMN:
				// Counts are compared numerically; e.g. counts 7 and 3 sorted descending give -1,
				// so 7 comes first.
				int count1 = _isCpu() ? ((AshSessionClassData) e1).getCount() : ((AshSessionEventData) e1).getCount();
				int count2 = _isCpu() ? ((AshSessionClassData) e2).getCount() : ((AshSessionEventData) e2).getCount();
				if ( ascending )
				{
					comparisonRes = ( count1 > count2 ) ? 1 : ( count1 < count2) ? -1 : 0;
				}
				else
				{
					comparisonRes = ( count2 > count1 ) ? 1 : ( count2 < count1) ? -1 : 0;
				}

				break;
			default:
				// User name, SID and program fall through to compareKeys with the same column
				// index.
				comparisonRes = compareKeys( (AshData)e1, (AshData)e2, ascending, columnIndex );
				break;
		}

		return comparisonRes;
	}
        
    public String getUrlAt( int rowIndex, int columnIndex )
    {
        String value = null;
        
        // Only SID and user-name cells take key links. The wait-event cell links only when the
        // parent reports isSvrMan, and every other case returns null.
        if (columnIndex == TOP_SESS_SID_COLUMN || columnIndex == TOP_SESS_USER_NAME_COLUMN )
        {            
            value = getUrlForKey( rowIndex, columnIndex );
        }
	else if (columnIndex == TOP_SESS_WAIT_EVENT_COLUMN && ((WaitDetails) m_parentBean).isSvrMan())
	{
		// The link targets the wait histogram of this row's event, named through
		// _getEventNameFromNum.
		value = LinkingUtil.getWaitHistogramURL(m_parentBean.getContextPath(),
			m_parentBean.getTargetName(),
			m_parentBean.getTargetType(),
			_getEventNameFromNum(((AshEventData) m_tableData.get(rowIndex)).getWaitEvent()));
	}
        
        return value;                       
    }
    

    public Object getDataAt( int rowIndex, int columnIndex)
    {
        Object value = null;
        
        switch (columnIndex)
        {    
            case TOP_SESS_WAIT_EVENT_COLUMN:
		{
			AshEventData data = null;
			data = (AshEventData)m_tableData.get(rowIndex);
			value = _getEventNameFromNum(data.getWaitEvent());
		}
		break;              
            case TOP_SESS_COUNT_COLUMN:
                // The activity value is the row's count as a percentage of all samples before
                // formatting; e.g. 25 of 200 gives 12.5. A sample count of zero shows "0.0"
                // instead of dividing.
                if (m_sampleCount > 0)
                {
                    int count = _isCpu() ? ((AshSessionClassData) m_tableData.get(rowIndex)).getCount() : ((AshSessionEventData) m_tableData.get(rowIndex)).getCount();
                    value = String.valueOf(_formatData(100*( (double)count)/m_sampleCount));
                }
                else
                    value = "0.0";
                break;

            default:
                // The remaining columns (user name, SID and program) come from
                // getDisplayValueForKey.
                value = getDisplayValueForKey(rowIndex, columnIndex);
        }
        
        return value;     
    }
    
     protected void initTwoDDataSource()
     {
         // No data selects the empty node, and no sort is done.
         if ( _isDataAvailable() == false )
         {
            m_node = "emptyNode";
         }
         else
         {
            // After the current sort settings are read, the rows are sorted by the activity column
            // in descending order, so the busiest sessions come first.
            m_node = "okNode";

            // get sorting info
            getSortingStatus();
            // sort by activity, descending
           sort(TOP_SESS_COUNT_COLUMN, false);
         }
     }


    public int[] getColumnTypes()
    {
        if ( m_columnTypes == null )
        {
            // The array is built once and cached, with entries in the order of the column
            // constants.
            int[] columnTypes = {  100,  // 0 user name is hyperlink
                                   100,  // 1 sid
                                   100,  // 2 wait event
                                   1,    // 3 activity percent
                                   0     // 4 program
                                };
            m_columnTypes = columnTypes;
        }
        return m_columnTypes;
    }        
  
    public String[] getColumnNames()
    {
        if ( m_columnNames == null )
        {              
            // The header array is cached on first use. The wait-event and activity headers come
            // straight from the bundle because getColumnNameForKey has no case for them.
            String[] columnNames = new String[]{ getColumnNameForKey(TOP_SESS_USER_NAME_COLUMN),
                                           getColumnNameForKey(TOP_SESS_SID_COLUMN),
					   getBundle().getString("WAIT_EVENT"),
                                           getBundle().getString("ACTIVITY_PER"),
                                           getColumnNameForKey(TOP_SESS_PROGRAM_COLUMN)};
            m_columnNames = columnNames;
        }
        return m_columnNames;
    }
    
    public int getColumnCount()
    {
        // Returns the fixed column count, including the wait-event column that isColumnHidden
        // hides on CPU.
        return TOP_SESS_COLUMN_COUNT;
    }
    
    private long[] _getUserIDs()
    {
        // The array is sized from m_tableData, so it reflects the rows just stored by
        // super.setData.
        long[] userIDs = new long[m_tableData.size()];
        
        for ( int i = 0; i < m_tableData.size(); i++ )
        {
            userIDs[i] = _isCpu() ? ((AshSessionClassData) m_tableData.get(i)).getUserId() : ((AshSessionEventData) m_tableData.get(i)).getUserId();
        }
        
        return userIDs;
    }
        
    protected void setData( AshData[] ashData, int sampleCount  )
    {   
        super.setData(ashData, sampleCount);
        
        try
        {
            // A failure is ignored; later lookups still go through _getUserName, which falls back
            // to the dropped-user text or "".
            _getValueResolver().updateUsersMap(_getUserIDs(), m_parentBean.getConnection());
        }
        catch (Exception e)
        {
            // don't want to lose the whole report in such case.
        } 
    }
    
    private RTValueResolver _getValueResolver() throws Exception
    {
        // The resolver is fetched from the parent bean's connection on each call.
        return RTValueResolver.getValueResolver( m_parentBean.getConnection() );
    }   

    public boolean isColumnHidden( int columnIndex )
    {
       //
       // on CPU, wait event column should not be displayed.
       //
       if( _isCpu() && (columnIndex == TOP_SESS_WAIT_EVENT_COLUMN) )
       {
          return true;
       }
       
       // All other hiding decisions are left to the superclass.
       return super.isColumnHidden( columnIndex );
    }  
    
    private boolean _isCpu()
    {
       // The CPU flag of the parent WaitDetails decides both the row class and whether the
       // wait-event column is hidden.
       return ((WaitDetails) m_parentBean).isCpu();
    }
}
