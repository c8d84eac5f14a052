/*
 * Backs a historical wait-details table whose rows are actionable waits and whose layout depends
 * on the kind of actionable the waits carry. setActionableWaits takes the type from the first wait
 * and keeps only waits whose actionable or resource passes HistoricalWaitDetails validation. It
 * sums each kept wait's sample frequency over m_interval into m_sampleCount, which is the
 * denominator for the percentage column, and resets the default sort. getDataAt and getUrlAt
 * render cells from the same list: sessions get a fixed five-column layout, and every other type
 * uses column indices 0 to 2. _doSort sorts the list with this object as the Comparator, driven by
 * the shared m_columnIndex and m_ascending fields, so setInterval must be called before
 * setActionableWaits for the totals to use the intended interval.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * Historical wait details table bean.
 */
public class HistoricalWaitDetailsTable extends WaitDetailsTableJspBean implements Comparator
{
   /**
    * Array of actionable waits.  (elements are Objects!!!)
    */
   protected final ArrayList m_actionableWaits = new ArrayList();

   /**
    * Interval to use for retrieving statistics.
    */
   protected Interval m_interval;

   /**
    * Total number of samples taken
    */
   protected int      m_sampleCount = -1;

   /**
    * Pivot type for the layout; it changes only through _setActionableType with a non-null value,
    * so it can stay null (column 0 then shows resource names) or keep the type from an earlier
    * setActionableWaits call.
    */
   private OraTypeId  m_actionableType;

   /**
    * Sort key and direction read by compare; _doSort stores them only when it actually sorts, and
    * setActionableWaits resets them to the default.
    */
   private int  m_columnIndex;
   private boolean    m_ascending;

   /**
    * Column positions for the session layout only; the non-session layout uses the literal indices
    * 0 (key or resource), 1 (event) and 2 (percentage).
    */
   private static final int USERNAME_COLUMN = 0;
   private static final int SESSION_ID_COLUMN = 1;
   private static final int EVENT_NAME_COLUMN = 2;
   private static final int SAMPLE_PCT_COLUMN = 3;
   private static final int PROGRAM_COLUMN = 4;

   /**
    * Constructor
    * @param parentBean (DBHistoricalObject)
    */
   public HistoricalWaitDetailsTable(DBHistoricalObject parentBean)
   {
      super(parentBean);
   }

   /**
    * Get array of actionable waits.
    * @return (OraActionableWait[])
    */
   public OraActionableWait[] getActionableWaits()
   {
      // Builds a new array sized to the current list, in its current sort order.
      return (OraActionableWait[])m_actionableWaits.toArray(new OraActionableWait[m_actionableWaits.size()]);
   }

   /**
    * Set array of actionable waits and determine type over which to pivot.
    * @param (OraActionableWaits[])
    * @return (void)
    */
   public void setActionableWaits(OraActionableWait[] actionableWaits)
   {
      // The list and the total are reset before accumulating, so m_sampleCount becomes 0 rather
      // than -1 even when the input is null or empty.
      m_actionableWaits.clear();
      m_sampleCount = 0;
      // A null input array is handled the same as an empty one.
      int             _DISPLAY_COUNT = (actionableWaits == null ? 0 : actionableWaits.length);

      // The type is read only from element 0; if that wait has no actionable, m_actionableType
      // keeps whatever value it had before.
      if(_DISPLAY_COUNT > 0)
      {
         //this assumes that all objects can be represented by the same TypeID
         _determineActionableType(actionableWaits[0]);

         for(int actionableWaitI = 0; actionableWaitI < _DISPLAY_COUNT; ++actionableWaitI)
         {
            OraActionableWait actionableWait = actionableWaits[actionableWaitI];
            OraActionable     actionable = actionableWait.getActionable();
            OraResource       resource = actionableWait.getResource();

            // A present actionable takes precedence: a wait whose actionable fails validation is
            // dropped even if its resource would be valid.
            if(actionable != null)
            {
               if(HistoricalWaitDetails._isValidActionable(actionable))
               {
                  m_actionableWaits.add(actionableWait);
                  // Only kept waits add to the total, so the percentages of all kept rows add up
                  // to about 100.
                  m_sampleCount += actionableWait.getFrequency(m_interval).getSum();
               }
            }
            else if((resource != null) && HistoricalWaitDetails._isValidResource(resource))
            {
               m_actionableWaits.add(actionableWait);
               m_sampleCount += actionableWait.getFrequency(m_interval).getSum();
            }
         }
      }

      // In both layouts the default sorts by percentage descending, because in the non-session
      // layout index 2 (EVENT_NAME_COLUMN) is the percentage column.
      m_columnIndex = (OraTypeId.SESSION.equals(m_actionableType) ? SAMPLE_PCT_COLUMN : EVENT_NAME_COLUMN);
      m_ascending   = false;

      int COLUMN_COUNT = getColumnCount();
      // The status array is rebuilt to match the current column count: every column gets 1 and the
      // sorted column gets 3 (2 would mark ascending). Only these markers change here; the list
      // keeps its input order until _doSort runs.
      m_sortingStatus = new int[COLUMN_COUNT];
      for(int columnI = 0; columnI < COLUMN_COUNT; ++columnI)
      {
         m_sortingStatus[columnI] = 1;
      }
      m_sortingStatus[m_columnIndex] = m_ascending ? 2 : 3;
   }

   /**
    * Get interval to use for retrieving statistics.
    * @return (Interval)
    */
   public Interval getInterval()
   {
      return m_interval;
   }

   /**
    * Set interval to use for retrieving statistics.
    * @param (Interval)
    */
   public void setInterval(Interval interval)
   {
      m_interval = interval;
   }

   /**
    * Get the table header text.
    * @return (String)
    */
   public String getHeader()
   {
      String bundleID = null;
      ResourceBundle.getBundle(DBMsg.class.getName(),
                               m_parentBean.getLocale());

      if(OraTypeId.SESSION.equals(m_actionableType))
      {
         bundleID = "WAIT_EVENTS_SESS_FOR_CLASS";
      }
      //for all other objects
      else
      {
         bundleID = "WAIT_EVENTS_SESS_FOR_CLASS";
      }

      // The wait class of the parent fills the message's first argument, and the cast requires the
      // parent bean to be a HistoricalWaitDetails.
      return MessageFormat.format(getBundle().getString(bundleID),
                                  new Object[] {((HistoricalWaitDetails)m_parentBean).getWaitClass()});
   }

   /**
    * Get the number of columns in the table.
    * @return (int)
    */
   public int getColumnCount()
   {
      // Sessions always use five columns; other types defer to the superclass count.
      return OraTypeId.SESSION.equals(m_actionableType) ? 5 : super.getColumnCount();
   }

   /**
    * Get the row count in this table.
    * @return (int)
    */
   public int getRowCount()
   {
      // Reports zero rows whenever the filtered list is empty.
      return (_isDataAvailable() ? m_actionableWaits.size() : 0);
   }

   /**
    * Get the total number of samples taken.
    * @return (int)
    */
   public int getSampleCount()
   {
      return m_sampleCount;
   }

   /**
    * Set the total number of samples taken.
    * @param (int)
    */
   public void setSampleCount(int sampleCount)
   {
      // Overrides the computed total; the next setActionableWaits call recomputes it from the
      // waits.
      m_sampleCount = sampleCount;
   }

   /**
    * Compare two wait descriptors.
    * @param (Object) o1
    * @param (Object) o2
    * @return (int)
    */
   public int compare(Object o1,
                      Object o2)
   {
      // comp stays 0 when either object is not an OraActionableWait or the column index matches no
      // case.
      int comp = 0;

      if((o1 instanceof OraActionableWait) && (o2 instanceof OraActionableWait))
      {
         OraActionableWait w1 = (OraActionableWait)o1;
         OraActionableWait w2 = (OraActionableWait)o2;
         Comparable    c1 = null;
         Comparable    c2 = null;

         if(OraTypeId.SESSION.equals(m_actionableType))
         {
            switch(m_columnIndex)
            {
            case USERNAME_COLUMN:
               c1 = ((OraSession)w1.getActionable()).getUser();
               c2 = ((OraSession)w2.getActionable()).getUser();
               break;

            // Session ids are compared as numbers when they parse, so "9" sorts before "10", which
            // plain string order would reverse; if an id does not parse, its string is kept.
            case SESSION_ID_COLUMN:
               c1 = w1.getActionable().getKey()[0];
               c2 = w2.getActionable().getKey()[0];
               try
               {
                  c1 = new Long(c1.toString());
               }
               catch(Exception x)
               {
               }
               try
               {
                  c2 = new Long(c2.toString());
               }
               catch(Exception x)
               {
               }
               break;

            case EVENT_NAME_COLUMN:
               c1 = w1.getEvent();
               c2 = w2.getEvent();
               break;

            // Raw sample sums are compared, which orders rows the same way as the displayed
            // percentages because they share one denominator.
            case SAMPLE_PCT_COLUMN:
               c1 = new Double(w1.getFrequency(m_interval).getSum());
               c2 = new Double(w2.getFrequency(m_interval).getSum());
               break;

            case PROGRAM_COLUMN:
               c1 = ((OraSession)w1.getActionable()).getProgram();
               c2 = ((OraSession)w2.getActionable()).getProgram();
               break;
            }
         }
         else
         {
            switch(m_columnIndex)
            {
            // Matches getDataAt: the resource name when no type is known, otherwise the first key
            // element.
            case 0:
               if(m_actionableType == null) //no actionable
               {
                  c1 = w1.getResource().getFullName();
                  c2 = w2.getResource().getFullName();
               }
               else
               {
                  c1 = w1.getActionable().getKey()[0];
                  c2 = w2.getActionable().getKey()[0];
               }
               break;

            case 1:
               c1 = w1.getEvent();
               c2 = w2.getEvent();
               break;

            case 2:
               c1 = new Double(w1.getFrequency(m_interval).getSum());
               c2 = new Double(w2.getFrequency(m_interval).getSum());
               break;
            }
         }
         // Nulls sort before any value when ascending, and two nulls compare equal.
         if(c2 == null)
         {
            comp = (c1 == null ? 0 : 1);
         }
         else if(c1 == null)
         {
            comp = -1;
         }
         else
         {
            comp = c1.compareTo(c2);
         }
      }

      // Descending order is obtained by negating the ascending result.
      return m_ascending ? comp : -comp;
   }

   /**
    * sort the wait details table.
    * @param (int) columnIndex
    * @param (boolean) ascending
    * @return (boolean)
    */
   protected boolean _doSort(int     columnIndex,
                             boolean ascending)
   {
      boolean resorted = false;

      // Lists of zero or one row are left alone, and the requested column and direction are then
      // not stored, so later comparisons keep the previous sort key.
      if(m_actionableWaits.size() > 1)
      {
         m_columnIndex = columnIndex;
         m_ascending = ascending;
         // compare reads m_columnIndex and m_ascending during the sort, so they are assigned
         // before the call.
         Collections.sort(m_actionableWaits,
                          this);

         resorted = true;
      }

      return resorted;
   }

   /**
    * Get the URL to use for the data at the given row and column.
    * @param (int) rowIndex
    * @param (int) columnIndex
    * @return (String)
    */
   public String getUrlAt(int rowIndex,
                          int columnIndex)
   {
      String URL = null;

      //only make the first column a link
      if((columnIndex == 0) && OraTypeId.SQL.equals(m_actionableType))
      {
         OraActionableWait    wait = (OraActionableWait)m_actionableWaits.get(rowIndex);
         String               sqlHash = ((OraSQL)wait.getActionable()).getHashValue();

         HistoricalWaitDetails parentBean = (HistoricalWaitDetails) m_parentBean;
         TimeInterval timeInterval = parentBean.getTimeInterval();
         // The master interval's start and end are passed as millisecond strings.
         Timestamp masterStartTime = timeInterval.getInterval().getStartTime();
         Timestamp masterEndTime = timeInterval.getInterval().getEndTime();
         // When snapshot ids are available, their first two elements go into the URL; otherwise
         // the overload without them is used.
         long[] snapIds = parentBean.getSnapIdsForDetailInterval();

         if (snapIds != null)
        	 URL = LinkingUtil.getHistoricalSQLDetailsURL10i(m_parentBean.getContextPath(),
                                                       m_parentBean.getTargetName(),
                                                       m_parentBean.getTargetType(),
                                                       Long.toString(masterStartTime.getTime()),
                                                       Long.toString(masterEndTime.getTime()),
                                                       snapIds[0],
                                                       snapIds[1],
                                                       sqlHash,
                                                       "0",
                                                       "doLoad",
                                                       "1");
         else
        	 URL = LinkingUtil.getHistoricalSQLDetailsURL10i(m_parentBean.getContextPath(),
                                                       m_parentBean.getTargetName(),
                                                       m_parentBean.getTargetType(),
                                                       Long.toString(masterStartTime.getTime()),
                                                       Long.toString(masterEndTime.getTime()),
                                                       null,
                                                       sqlHash,
                                                       "0",
                                                       "doLoad",
                                                       "1");
      }
      else if((columnIndex == 0) && OraTypeId.SESSION.equals(m_actionableType))
      {
         // A session links to its user only if the user still exists; the link carries a return
         // URL to the session view of this wait class's tab over m_interval.
         OraSession           session = (OraSession)((OraActionableWait)m_actionableWaits.get(rowIndex)).getActionable();
         if(session.userExists())
         {
            String contextPath = m_parentBean.getContextPath();
            String targetName = m_parentBean.getTargetName();
            String targetType = m_parentBean.getTargetType();
            String waitClass = ((WaitDetailsJspBean)m_parentBean).getWaitClass();
            URL = LinkingUtil.getViewUserURL(contextPath, targetName, targetType, session.getUser(), LinkingUtil.getWaitDetailsTabURL(contextPath, targetName, targetType, waitClass, "session", m_interval));

         }
      }

      return URL;
   }

   /**
    * Get the data at the given row and column.
    * @param (int) rowIndex
    * @param (int) columnIndex
    * @return (Object)
    */
   public Object getDataAt(int rowIndex,
                           int columnIndex)
   {
      // Null is returned for an empty table, a row outside the list, or a column index with no
      // case.
      String data = null;

      if(_isDataAvailable() &&
         (0 <= rowIndex) && (rowIndex < m_actionableWaits.size()))
      {
         OraActionableWait wait = (OraActionableWait)m_actionableWaits.get(rowIndex);

         if(OraTypeId.SESSION.equals(m_actionableType))
         {
            OraSession session = (OraSession)wait.getActionable();
            switch(columnIndex)
            {
            case USERNAME_COLUMN:
            {
               ResourceBundle b    = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                              m_parentBean.getLocale());

               // Sessions whose user was dropped show localized text in place of a name.
               data = session.userExists() ?  session.getUser() : b.getString("DROPPED_USER");
            }
               break;

            case SESSION_ID_COLUMN:
               data = session.getId();
               break;

            case EVENT_NAME_COLUMN:
               data = wait.getEvent();
               break;

            case SAMPLE_PCT_COLUMN:
               // Percentage of all kept samples, e.g. a sum of 25 out of m_sampleCount 200 gives
               // 12.5, formatted for the locale with at most two fraction digits; a total of 0
               // shows "---" and avoids dividing by zero.
               if(m_sampleCount > 0)
               {
                  NumberFormat nf = DecimalFormat.getInstance(m_parentBean.getLocale());
                  nf.setMinimumFractionDigits(0);
                  nf.setMaximumFractionDigits(2);
                  data = nf.format(100.0 * wait.getFrequency(m_interval).getSum() /
                                   m_sampleCount);
               }
               else
               {
                  data = "---";
               }
               break;

            case PROGRAM_COLUMN:
               data = session.getProgram();
               break;
            }
         }
         else
         {
            switch(columnIndex)
            {
            // Rows kept for their resource have no actionable, so column 0 falls back to the
            // resource's full name.
            case 0:
            {
               OraActionable actionable = wait.getActionable();
               if (actionable != null)
               {
                  data = actionable.getKey()[0];
               }
               else
               {
            	   data = wait.getResource().getFullName();
               }
               break;
            }
            case 1:
               data = wait.getEvent();
               break;

            case 2:
               // Same rule as the session layout: the percentage of m_sampleCount, or "---" when
               // the total is 0.
               if(m_sampleCount > 0)
               {
                  NumberFormat nf = DecimalFormat.getInstance(m_parentBean.getLocale());
                  nf.setMinimumFractionDigits(0);
                  nf.setMaximumFractionDigits(2);
                  data = nf.format(100.0 * wait.getFrequency(m_interval).getSum() /
                                   m_sampleCount);
               }
               else
               {
                  data = "---";
               }
               break;
            }
         }
      }

      return data;
   }

   /**
    * Is the table data available at this time?
    * @return (boolean)
    */
   protected boolean _isDataAvailable()
   {
      return m_actionableWaits.size() > 0;
   }

   /**
    * Get the column name for the table key.
    * @return (String)
    */
   protected String getColumnNameForKey()
   {
      String columnNameForKey = "---";

      // The key column header follows the type: session id for sessions, SQL hash for SQL, and
      // object name for any other type, including null.
      if(OraTypeId.SESSION.equals(m_actionableType))
      {
         columnNameForKey = getBundle().getString("LOCK_SID");
      }
      else if (OraTypeId.SQL.equals(m_actionableType))
      {
         columnNameForKey = getBundle().getString("SQL_HASH");
      }
      //for all other objects
      else
      {
         columnNameForKey = getBundle().getString("LOCK_OBJECT_NAME");
      }

      return columnNameForKey;
   }

   /**
    * Events are not compared in this table; always reports them as equal.
    * @param  (Object)  e1
    * @param  (Object)  e2
    * @param  (boolean)  ascending
    * @param  (int)  columnIndex
    * @return (int)
    */
   protected int _compareEvents(Object  e1,
                                Object  e2,
                                boolean ascending,
                                int     columnIndex)
   {
      return 0;
   }

   /**
    * Records the pivot type, ignoring null. Only the session type replaces the column types and
    * names with its five-column layout; other types keep the column setup inherited from the
    * superclass.
    */
   void _setActionableType(OraTypeId actionableType)
   {
      if (actionableType != null)
      {
         m_actionableType = actionableType;

         if(OraTypeId.SESSION.equals(actionableType))
         {
            m_columnTypes =
               new int[] { 100, 0, 0,
                           1, 0 };
            m_columnNames =
               new String[]{getBundle().getString("USR_NAME"),
                            getBundle().getString("LOCK_SID"),
                            getBundle().getString("WAIT_EVENT"),
                            getBundle().getString("ACTIVITY_PER"),
                            getBundle().getString("TS_PROGRAM")};

            // Resets the default sort for the new session layout, marking the percentage column as
            // sorted descending; setActionableWaits applies the same reset again after filtering.
            m_columnIndex = (OraTypeId.SESSION.equals(m_actionableType) ? SAMPLE_PCT_COLUMN : EVENT_NAME_COLUMN);
            m_ascending   = false;

            int COLUMN_COUNT = getColumnCount();
            m_sortingStatus = new int[COLUMN_COUNT];
            for(int columnI = 0; columnI < COLUMN_COUNT; ++columnI)
            {
               m_sortingStatus[columnI] = 1;
            }
            m_sortingStatus[m_columnIndex] = m_ascending ? 2 : 3;
         }
      }
   }
   private void _determineActionableType(OraActionableWait actionableWait)
   {
      // Only the actionable's type id is used, so a wait carrying just a resource leaves the type
      // unchanged.
      OraActionable actionable = actionableWait.getActionable();

      if (actionable != null)
         _setActionableType(actionable.getTypeId());
   }
}
