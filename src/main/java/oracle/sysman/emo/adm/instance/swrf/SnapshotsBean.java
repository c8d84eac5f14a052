package oracle.sysman.emo.adm.instance.swrf;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Contains the data required for all of the snapshots forms. 
 */
public class SnapshotsBean extends DBMonitoringObject 
{

  /**
   * the full list of valid snapshots.
   */
  protected ArrayList m_snapshots = new ArrayList(); // elements are Object[] objects representing a row (see SnapshotsInitializer for details)
  /**
   * Both are created together by getSnapshotsUIDataSource and stay null until it first runs.
   */
  private SnapshotsDataSource  m_SnapshotsDataSource   = null;
  private SnapshotsUIDataSource m_SnapshotsUIDataSource = null;

  protected HashSet m_baselineSnapshots = new HashSet();
  
  protected ArrayList m_baselineSnapshotsList  = new ArrayList();
  protected ArrayList m_deleteSnapshots        = new ArrayList(); // the snapshots in the selected range that are not in a baseline

  /**
   * The Jump To date and time as entered text, in SHORT style for the bean's locale;
   * getJumpToTimestamp parses them together.
   */
  private String  m_jumpDate     = "";
  private String  m_jumpTime     = "";
  /**
   * Empty means no name was entered; getBaselineName then makes up a default.
   */
  private String  m_baselineName = "";

  /**
   * Holds one of the ACTION_ constants, or is empty until an action is picked.
   */
  private String   m_selectedAction   = "";
  private String   m_description      = "";

  // the following are used by the multiple snapshot action forms
  // the object arrays represent the begin and end snapshot rows of the selected range
  private Object[]              m_beginSnapshot;
  private Object[]              m_endSnapshot;


  // these represent the asynch actions that can be run on the set of selected snapshots.

  public final static String ACTION_CREATE_BASELINE       = "CREATE_BASELINE";
  public final static String ACTION_CREATE_STS            = "CREATE_STS";
  public final static String ACTION_VIEW_REPORT           = "VIEW_REPORT";
  public final static String ACTION_CREATE_ADDM_TASK      = "CREATE_ADDM_TASK";
  public final static String ACTION_DELETE_SNAPSHOTS      = "DELETE_SNAPSHOTS";
  public final static String ACTION_COMPARE               = "COMPARE";


  /**
   * Logger for the snapshot pages
   */
  private static Category s_log = Category.getInstance ( "em.db.adm.inst.swrf" );



  /////////////////////////////////////////////////
  //  INITIALIZATION
  /////////////////////////////////////////////////

  /**
   * Responsible for calling the SnapshotInitializer. Super class requires this method to be implemented, which sets up
   * the connection for these forms.
   */
  public void init ( EMConnection conn )
       throws SQLException
  /////////////////////////////////////////////////
  {
    SnapshotsInitializer.initialize(this,conn);

    initJumpTimeAndDate();
  }


  /**
   * Initialize the date and time fields used in the Jump To dialog
   */
  public void initJumpTimeAndDate()
  {
    // Both defaults use the bean's locale and SHORT style, the same styles getJumpToTimestamp
    // parses with.
    m_jumpDate = getCurrentDateWithLocale();

    m_jumpTime = getCurrentTime();
  }

  /**
   * Takes the begin snapshot and end snapshot for this bean's selected range.<p>
   * 
   * Sets the contents of {@link #m_deleteSnapshots} to be the list of snapshots that should be deleted, 
   * given the begin and end snapshot.<p>
   */ 
  public void initSnapshotsToDelete()
  /////////////////////////////////////////////////
  {
    // Both begin and end snapshots must be set first; a null row array throws
    // NullPointerException. The range is by snapshot ID, not by position in m_snapshots.
    int beginSnapID = SnapshotsDataSource.getSnapID(m_beginSnapshot).intValue();
    int endSnapID   = SnapshotsDataSource.getSnapID(m_endSnapshot).intValue();

    // New lists on every call, so results from an earlier range never carry over.
    m_deleteSnapshots     = new ArrayList();
    m_baselineSnapshotsList = new ArrayList();
  
    if(SnapshotsDataSource.getIsBaseline(m_beginSnapshot)) 
    {
      m_baselineSnapshotsList.add(m_beginSnapshot);
    }
    else 
    {
      m_deleteSnapshots.add(m_beginSnapshot);
    }

    // The loop puts every row with beginSnapID <= ID <= endSnapID into one of the two lists, by
    // whether column 4 names a baseline. E.g. begin 10, end 12, with 11 in a baseline: the loop
    // adds 10 and 12 to the delete list and 11 to the baseline list.
    for(int i=0; i<m_snapshots.size(); i++) 
    {
      Object[] tempSnap = (Object[])m_snapshots.get(i);
      if(SnapshotsDataSource.getSnapID(tempSnap).intValue() < beginSnapID) 
      {
        continue;
      }
      else if(SnapshotsDataSource.getSnapID(tempSnap).intValue() > endSnapID) 
      {
        continue;
      }
      else if(SnapshotsDataSource.getIsBaseline(tempSnap)) 
      {
        m_baselineSnapshotsList.add(tempSnap);
      }
      else 
      {
        m_deleteSnapshots.add(tempSnap);
      }
    }

    // sort each array list by ascending snapshot id
    Collections.sort(m_deleteSnapshots, new SnapshotsComparator(0, true));
    Collections.sort(m_baselineSnapshotsList, new SnapshotsComparator(0, true));
  }

  /**
   * Returns a DataObjectList to be used as part of the snapshot delete confirmation page.  This list should be
   * constructed based on the list of snapshotsToDelete
   */
  public DataObjectList getDeleteSnaps()
  /////////////////////////////////////////////////////////
  {
    // Each entry reads "ID  --  capture time", with the time in MEDIUM date and time style for the
    // bean's locale.
    GenDataObjectList list = new GenDataObjectList(false);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.MEDIUM, getLocale());

    for(int i=0; i<m_deleteSnapshots.size(); i++) 
    {
      DictionaryData column = new DictionaryData();
      String text = SnapshotsDataSource.getSnapID(
        (Object[])m_deleteSnapshots.get(i)).toString();
      text += "  --  ";
      text += df.format(SnapshotsDataSource.getCaptureTime(
        (Object[])m_deleteSnapshots.get(i)));
      column.put("text",text);
      list.addItem(column);
    }

    // If there are no snapshots to delete, add a "None" as the first element
    if(list.getLength() == 0) 
    {
      // Keeps the confirmation list from ever being empty; the text comes from the NONE key in
      // DBMsg.
      DictionaryData column = new DictionaryData();
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      column.put("text", rb.getString("NONE"));
      list.addItem(column);
    }

    return list;
  }

  /**
   * Returns a DataObjectList to be used as part of the snapshot delete confirmation page.  This list should be
   * constructed based on the list of baseline snapshots in the selected range
   */
  public DataObjectList getDeleteBaselineSnaps()
  /////////////////////////////////////////////////////////
  {
    // Same entry format as getDeleteSnaps. Both lists only reflect the current range after
    // initSnapshotsToDelete has run.
    GenDataObjectList list = new GenDataObjectList(false);
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,  DateFormat.MEDIUM, getLocale());

    for(int i=0; i<m_baselineSnapshotsList.size(); i++) 
    {
      DictionaryData column = new DictionaryData();
      String text = SnapshotsDataSource.getSnapID(
        (Object[])m_baselineSnapshotsList.get(i)).toString();
      text += "  --  ";
      text += df.format(SnapshotsDataSource.getCaptureTime(
        (Object[])m_baselineSnapshotsList.get(i)));
      column.put("text",text);
      list.addItem(column);
    }

    // If there are no baseline snapshots, add a "None" as the first element
    if(list.getLength() == 0) 
    {
      DictionaryData column = new DictionaryData();
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      column.put("text", rb.getString("NONE"));
      list.addItem(column);
    }

    return list;
  }

  /**
   * @param  list  The new snapshotsList value
   */
  public void setSnapshotsList ( ArrayList list )
  /////////////////////////////////////////////////////////////
  {
    // Stored by reference; the table data source picks up the new list on the next
    // getSnapshotsUIDataSource call.
    m_snapshots = list;
  }

  /**
   * Returns the full list of snapshots, as a list of Object[]'s.
   * <p>
   * Each Object[] has the following contents:
   * <ul>
   * <li>  0. snap id (Integer)
   * <li>  1. instance number (Integer)
   * <li>  2. capture time (Timestamp)
   * <li>  3. collection level (String)
   * <li>  4. baseline, empty or null if not within a baseline (String)
   * <li>  5. startup time (Timestamp)
   * </ul>
   */
  public ArrayList getSnapshotsList()
  /////////////////////////////////////////////////////////////
  {
    return m_snapshots;
  }

  /**
   * @return    String to list the Snapshots Header that should be displayed at the top of the Snapshot pages.
   */
  public String getHeader()
  /////////////////////////////////////////////////////////////
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString("SNAPSHOTS");
  }

  /**
   * Sets the selectedAction attribute of the SnapshotsBean object
   *
   * @param  action  The new selectedAction value
   */
  public void setSelectedAction ( String action )
  /////////////////////////////////////////////////////////////
  {
    m_selectedAction = action;
  }


  /**
   * Returns the selected action to be taken on a number of snapshots
   *
   * @return    The title to use on the Action screen
   */
  public String getSelectedAction()
  /////////////////////////////////////////////////////////////
  {
    // The action constant doubles as the DBMsg key for the title, except delete, which maps to
    // DELETE_SNAP_RANGE_END. With no action set, the key is empty, and getString throws
    // MissingResourceException for any key the bundle lacks.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    // special case here.
    if(m_selectedAction.equals(ACTION_DELETE_SNAPSHOTS)) 
    {
      return rb.getString("DELETE_SNAP_RANGE_END");
    }

    // otherwise...
    return rb.getString(m_selectedAction);
  }

  /**
   * Returns a simple constant identifying the current action, which must be one of the defined constants in this
   * class, ACTION_.
   */
  public String getActionEventName()
  /////////////////////////////////////////////////////////////
  {
    // Unlike getSelectedAction, this returns the raw constant, not a localized title.
    return m_selectedAction;
  }


  /**
   * @return    The baseline name.  In the case of a create STS, 
   *            the STS name getting passed to the asynch op.
   */
  public String getBaselineName()
  /////////////////////////////////////////////////////////////
  {
    // Without a name, each call builds a new default from now(): AWR_ followed by the epoch
    // milliseconds. Two calls can therefore return different names.
    if ( m_baselineName == null || m_baselineName.equals(""))
      return "AWR_"+Long.toString(now().getTime());

    return m_baselineName;
  }

  /**
   * Sets the baselineName attribute of the SnapshotsBean object
   *
   * @param  name  The new baselineName value
   */
  public void setBaselineName ( String name )
  /////////////////////////////////////////////////////////////
  {
    m_baselineName = name;
  }

  /**
   * Returns whether or not the name field should be shown on an action screen.
   */
  public boolean getShowBaselineName()
  /////////////////////////////////////////////////////////////
  { 
    // Baseline and STS creation both take a name, and the same field holds either.
    return( ACTION_CREATE_BASELINE.equals(m_selectedAction) || ACTION_CREATE_STS.equals(m_selectedAction) );
  }

  /**
   * Action is to delete snapshots
   */
  public boolean getActionIsDeleteSnapshots()
  /////////////////////////////////////////////////////////////
  {
    return(  ACTION_DELETE_SNAPSHOTS.equals(m_selectedAction) );
  }

  /**
   * Action is to create a new baseline
   */
  public boolean getActionIsCreateBaseline()
  /////////////////////////////////////////////////////////////
  {
    return(  ACTION_CREATE_BASELINE.equals(m_selectedAction) );
  }


  /**
   * Gets the nameRequired attribute of the SnapshotsBean object
   *
   * @return    The baselineNameRequired value
   */
  public String getNameRequired()
  /////////////////////////////////////////////////////////////
  {
    return( getShowBaselineName() ? "yes" : "no");
  }

  /**
   * Returns "STS Name" for STS's and "Baseline Name" for baselines
   */
  public String getNameText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    if (ACTION_CREATE_STS.equals(m_selectedAction) )
      return rb.getString("STS_NAME");

    else
      return rb.getString("BASELINE_NAME");

  }


  /**
   * Return error if a baseline name is required and it's length == 0.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    // Checks the raw field, not getBaselineName, so a blank name is an error here even though the
    // getter would supply a default. The check is skipped while no begin snapshot is chosen.
    if (getShowBaselineName() && getBeginSnapshot() != null)
    {
      if ( (m_baselineName == null || m_baselineName.equals("")))
      {
       // Keyed by the localized NAME label, so repeated calls overwrite the same entry.
       errors.put (rb.getString("NAME"), 
                            rb.getString("ENTER_VALID_NAME"));
      }
    }
  }


  /**
   * @return    String to show 
   */
  public String getDescription()
  /////////////////////////////////////////////////////////////
  {
    return m_description;
  }

  /**
   * @param description  String to store as description
   */
  public void setDescription(String description)
  /////////////////////////////////////////////////////////////
  {
    m_description = description;
  }

  /**
   * Show the description field only if doing a create STS
   */
  public boolean getShowDescription()
  /////////////////////////////////////////////////////////////
  {
    return (ACTION_CREATE_STS.equals(m_selectedAction));
  }

  
  /**
   * Sets the beginSnapshot attribute of the SnapshotsBean object
   *
   * @param  o  The new beginSnapshot value.
   */
  public void setBeginSnapshot ( Object[] o )
  /////////////////////////////////////////////////////////////
  {
    m_beginSnapshot = o;
  }

  /**
   * @return    The begin snapshot's object array
   */
  public Object[] getBeginSnapshot()
  /////////////////////////////////////////////////////////////
  {
    return m_beginSnapshot;
  }

  /**
   * Sets the EndSnapshot attribute of the SnapshotsBean object
   *
   * @param  o  The new EndSnapshot value
   */
  public void setEndSnapshot ( Object[] o )
  /////////////////////////////////////////////////////////////
  {
    m_endSnapshot = o;
  }

  /**
   * @return    The end snapshot's object array
   */
  public Object[] getEndSnapshot()
  /////////////////////////////////////////////////////////////
  {
    return m_endSnapshot;
  }

  /**
   * Returns the end snapshot's id.
   *
   * @return    The EndSnapshot value
   */
  public String getEndSnapshotID()
  /////////////////////////////////////////////////////////////
  {
    // This and the other begin/end accessors below need the snapshot set first; a null row array
    // throws NullPointerException.
    return SnapshotsDataSource.getSnapID(m_endSnapshot).toString();
  }

  /**
   * Returns the beginning snapshot's String ID
   */
  public String getBeginSnapshotID()
  /////////////////////////////////////////////////////////////
  {
    return SnapshotsDataSource.getSnapID(m_beginSnapshot).toString();
  }

  /**
   * Returns the beginning snapshot's String Time
   */
  public String getBeginSnapshotTime()
  /////////////////////////////////////////////////////////////
  {
    // MEDIUM date and time in the bean's locale, matching the delete-confirmation lists and the
    // table's capture time column.
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
            DateFormat.MEDIUM, getLocale());
    return formatter.format(SnapshotsDataSource.getCaptureTime(m_beginSnapshot));
  }

  /**
   * Returns the end snap time.
   */
  public String getEndSnapshotTime()
  /////////////////////////////////////////////////////////////
  {
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
           DateFormat.MEDIUM, getLocale());
    return formatter.format(SnapshotsDataSource.getCaptureTime(m_endSnapshot));
  }

  /**
   * Returns the beginning snapshot's Timestamp
   */
  public Timestamp getBeginTimestamp()
  /////////////////////////////////////////////////////////////
  {
    return SnapshotsDataSource.getCaptureTime(m_beginSnapshot);
  }

  /**
   * Returns the ending snapshot's Timestamp
   */
  public Timestamp getEndTimestamp()
  /////////////////////////////////////////////////////////////
  {
    return SnapshotsDataSource.getCaptureTime(m_endSnapshot);
  }

  /**
   * @return    The SnapshotsUIDataSource used to drive an EMOTableComponent.
   */
  public SnapshotsUIDataSource getSnapshotsUIDataSource()
  /////////////////////////////////////////////////////////////
  {
    // Built only on the first call. Later calls just rebind the data source to the current
    // m_snapshots. The constructor sorts by capture time but setObjects does not, so a list
    // swapped in later keeps its own order. Locale, context path and target are read only at
    // creation.
    if(m_SnapshotsUIDataSource == null) 
    {
      m_SnapshotsDataSource = new SnapshotsDataSource(m_snapshots);
      m_SnapshotsDataSource.setLocale(getLocale());
      m_SnapshotsUIDataSource  = new SnapshotsUIDataSource(m_SnapshotsDataSource);
      m_SnapshotsUIDataSource.setIndexOfFirstVisibleRow(0);
      m_SnapshotsUIDataSource.setContextPath(getContextPath());
      m_SnapshotsUIDataSource.setTargetName(getTargetName());
      m_SnapshotsUIDataSource.setTargetType(getTargetType());
    }
    else 
    {
      m_SnapshotsDataSource.setObjects(m_snapshots);
    }
    return m_SnapshotsUIDataSource;
  }

  /**
   * @return    SnapshotsDataSource used to drive an SnapshotsUIDataSource.
   */
  public SnapshotsDataSource getSnapshotsDataSource()
  /////////////////////////////////////////////////////////////
  {
    return m_SnapshotsDataSource;
  }

  /**
   * @return    The index Of selected snapshot's SnapshotsUIDataSource object
   */
  public int getSnapshotSelectedIndex()
  /////////////////////////////////////////////////////////////
  {
    // Goes through the getter, so this creates the table data sources if they do not exist yet.
    return getSnapshotsUIDataSource().getSelectedIndex();
  }

  /**
   * Returns a locale-sensitive set of hour values (e.g. "10:00 AM", "1:00 PM" etc) as a Vector of Strings.
   *
   * @return The timeValues value
   */
  public Vector getTimeValues()
  /////////////////////////////////////////////////////////////
  {

    Vector times = new Vector();
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
    Calendar c = Calendar.getInstance();
    c.setTime(now());

    // Hours 0 to 23 on today's date with minute 0, so always 24 entries with midnight first.
    // Seconds left over from now() are dropped by the SHORT time style.
    for ( int i = 0; i < 24; i++ )
    {
      c.set(Calendar.HOUR_OF_DAY, i);
      c.set(Calendar.MINUTE, 0);

      times.addElement(df.format(c.getTime()));
    }

    return times;
  }

  /**
   * Returns the date and time to jump to.  If the jump to date and time
   * cannot be parsed, the current time is returned.
   *
   * @return    The JumpToTimestamp value
   */
  public java.sql.Timestamp getJumpToTimestamp()
  /////////////////////////////////////////////////////////////
  {
    // Date and time are joined with a space and parsed with SHORT styles in the bean's locale.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
          DateFormat.SHORT, getLocale());
    Date jumpDate = now();


    try 
    {
      jumpDate = df.parse(this.getJumpDate() + " " + this.getJumpTime());
    }
    catch(Exception e) 
    {
      // Any parse failure is logged and the current time is used instead; the caller never sees
      // the exception.
      logStackTrace(e);
    }

    return new java.sql.Timestamp(jumpDate.getTime());    
  }

  /**
   * Returns the string representation of today's date, using the default locale.
   */
  public String getCurrentDate()
  /////////////////////////////////////////////////////////////
  {
    // Uses the JVM default locale, unlike getCurrentDateWithLocale.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
    return df.format(now());
  }


  /**
   * Returns the string representation of the date of the nearest full hour, the time that
   * getCurrentTime gives, in this bean's locale: from 23:30 on it is tomorrow's date.
   */
  public String getCurrentDateWithLocale()
  /////////////////////////////////////////////////////////////
  {
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    return df.format(new Date(now().getTime() + 30 * 60 * 1000));
  }

  /**
   * Returns the current time rounded to the nearest hour, used as a default for the jumpToTime field.
   *
   * @return    The currentTime value
   */
  public String getCurrentTime()
  /////////////////////////////////////////////////////////////
  {
    DateFormat df = DateFormat.getTimeInstance (DateFormat.SHORT, getLocale());
    Calendar c = Calendar.getInstance(getLocale());
    c.setTime(now());

    // Rounds to the nearest hour: 10:29 becomes 10:00 and 10:30 becomes 11:00. roll wraps 23 to 0
    // without changing the date; only the time is formatted, and getCurrentDateWithLocale gives
    // its date.
    if ( c.get(Calendar.MINUTE) < 30 ) 
    {
      c.set(Calendar.MINUTE, 0);
    }
    else 
    {
      c.set(Calendar.MINUTE, 0);
      c.roll(Calendar.HOUR_OF_DAY, 1);
    }

    return df.format(c.getTime());

  }

  /**
   * Gets the jumpTime attribute of the SnapshotsBean object
   *
   * @return    The jumpTime value
   */
  public String getJumpTime()
  /////////////////////////////////////////////////////////////
  {
    return m_jumpTime;
  }

  /**
   * Gets the jumpDate attribute of the SnapshotsBean object
   *
   * @return    The jumpDate value
   */
  public String getJumpDate()
  /////////////////////////////////////////////////////////////
  {
    return m_jumpDate;
  }

  /**
   * Sets the jumpDate attribute of the SnapshotsBean object
   *
   * @param  jumpDate  The new jumpDate value
   */
  public void setJumpDate(String jumpDate)
  /////////////////////////////////////////////////////////////
  {
    m_jumpDate = jumpDate;
  }

  /**
   * Sets the jumpTime attribute of the SnapshotsBean object
   *
   * @param  jumpTime  The new jumpTime value
   */
  public void setJumpTime(String jumpTime )
  /////////////////////////////////////////////////////////////
  {
    m_jumpTime = jumpTime;
  }


  public String getExampleDate()
  {
    Calendar myDate = Calendar.getInstance(getLocale());
    // Month is zero-based, so 11 is the twelfth month. Day 15 cannot be read as a month, so the
    // sample shows where the day sits in this locale's SHORT date.
    myDate.set(Calendar.YEAR, 2003);
    myDate.set(Calendar.MONTH, 11);
    myDate.set(Calendar.DAY_OF_MONTH, 15);
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    // EXAMPLE_HINT is a MessageFormat pattern whose first argument receives the formatted sample
    // date.
    MessageFormat mf = new MessageFormat(rb.getString("EXAMPLE_HINT"));
    DateFormat    df = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
    String[]      s = { df.format(myDate.getTime()) };

    return mf.format(s);
  }




  /**
   * Logs the full stack trace for the passed throwable at the error level
   *
   * @param  t  The Throwable for which the stack trace is to be logged
   */
  public final static void logStackTrace ( Throwable t )
  {
    // Collects the whole trace so it goes out as one error entry through the category logger.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
}
