/*
 * Models a database refresh group for an admin page, holding two RefGroupAttributes sets: the
 * current one, which every setter edits, and the original one, which the current set is compared
 * against to find added and removed materialized views. Page values pass through the getters and
 * setters. Interval, next-date and time-of-day inputs are turned into stored fields:
 * updateInterval builds a SQL date expression, and setNextDate picks one of three date types.
 * Candidate views are searched in all_snapshots with LIKE patterns, skipping views already listed.
 * getSqlList terminates each generated statement for display. refresh runs DBMS_REFRESH.REFRESH
 * and commits right away.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.db.rsc.schm.RefGroupMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.DestSchemaAndObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectDataSource;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RefGroup extends SchemaObject
{

  /**
   * Internal tokens for the interval unit; m_intervalOption always holds one of these, never the
   * localized label, and updateInterval compares against them.
   */
  static final String DAYS = "DAYS";

  static final String HOURS = "HOURS";

  static final String MINUTES = "MINUTES";

  static final String SECONDS = "SECONDS";

  public static final String DASH = "-";

  public static final String COLON = ":";

  public static final String SPACE = " ";

  /**
   * Matched case-insensitively by setNextDate to select date type 1, and returned as-is by
   * getNextDate for that type.
   */
  public static final String SYSDATE = "SYSDATE";

  /**
   * Loaded on the first getNLSMsg call with the locale current at that moment, then reused even if
   * the locale changes.
   */
  private ResourceBundle m_rb = null;

  /**
   * Built once with a SHORT date and LONG time style in the locale of the first call; setNextDate
   * parses with it and getNextDate formats with it, so the two agree.
   */
  private DateFormat m_nlsFormat = null ;

  /**
   * Raw digits typed by the user; validate checks them, and updateInterval parses them, so a
   * non-numeric value must be rejected before updateInterval runs.
   */
  private String m_intervalUnit = "1" ;

  /**
   * Defaults to MINUTES, so an unmatched label passed to setIntervalOption leaves the interval in
   * minutes.
   */
  private String m_intervalOption = MINUTES ;

  /**
   * Schema and name of the view being picked, split from "schema.name" text by
   * setOnSchemaAndObject.
   */
  private String m_onMViewSchema = "";

  private String m_onMViewName = "";

  public boolean m_bAddingMV = false;

  private RefGroupSQLGenerator m_refGroupSQLGenerator = null ;

  /**
   * The four choice arrays are built once on first request and shared by later calls.
   */
  private String m_intervalChoices[] = null ;

  private String m_hourChoices[] = null ;

  private String m_minuteChoices[] = null ;

  private String m_secondChoices[] = null ;

  /**
   * Both data sources wrap the current MV list; they stay null until resetMViewDataSource or
   * getMvListUIDataSource builds them.
   */
  private MViewListDataSource m_mvListDataSource = null ;

  private MViewListUIDataSource m_mvListUIDataSource = null ;

  public RefGroup()
  {
    // Both attribute sets exist from construction, so each getter's cast to RefGroupAttributes
    // succeeds even before initialization.
    setCurrentAttributes( new RefGroupAttributes() );
    setOriginalAttributes( new RefGroupAttributes() );
  }

  /**
   * Only initialization type 0 (read from the database) yields an initializer; any other type
   * returns null.
   */
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer objectInitializer = null ;

    int iniType = getInitializationType();

    // 0: read from the database
    if( iniType == 0 )
    {
      DBRefGroupInitializer initializer = DBRefGroupInitializer.getInstance() ;
      initializer.setLocale(getLocale());
      objectInitializer = initializer;
    }

    return objectInitializer ;
  }

  /**
   * A group being created has no database row yet, so initialization is skipped.
   */
  public void initializeAll() throws AdminObjectException
  {
    if( !isCreating() )
      initialize();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if( m_refGroupSQLGenerator == null )
      m_refGroupSQLGenerator = RefGroupSQLGenerator.getInstance();
    return m_refGroupSQLGenerator ;
  }

  /**
   * Schema and name have single quotes doubled so they stay inside the quoted PL/SQL string
   * literal, e.g. O'HARA becomes O''HARA, and each is then wrapped in double quotes as an
   * identifier.
   */
  private String getRefreshSQL()
  {
    String bindings[] = new String[3] ;
    bindings[0] = getSchema().replace("'", "''");
    bindings[1] = getName().replace("'", "''") ;

    return doSubs( "BEGIN\n  DBMS_REFRESH.REFRESH(name=> '\"%s\".\"%s\"');\nEND; \n", bindings) ;
  }

  /**
   * Any non-SQL failure is rewrapped as a SQLException carrying the exception's toString, so
   * callers handle just one exception type.
   */
  public void refresh() throws SQLException
  {
    try
    {
      executeDDL( getRefreshSQL() );
    }
    catch(Exception e)
    {
      if( e instanceof SQLException )
        throw (SQLException) e;
      throw new SQLException( e.toString() );
    }
  }

  /**
   * Snapshots the current attributes into the original set, so later diffs such as
   * getAddedMViewList and getRemovedMViewList start empty, and turns a new object into an
   * initialized existing one.
   */
  private void setState()
  {
    Attributes curr = getCurrentAttributes();
    setOriginalAttributes( (Attributes)curr.clone() );

    setModified( false );

    if( isCreating() )
    {
      setCreating(false);
      setInitialized( true );
    }
  }

  /**
   * After a commit of an existing group the object is marked uninitialized and re-read, so the
   * attribute sets reflect what the database now holds.
   */
  public void commitAndRefresh() throws AdminObjectException
  {
    super.commit();

    if( !isCreating() )
    {
      setInitialized(false) ;
      initialize() ;
    }
  }

  /**
   * Every statement run through this object, including the refresh block, is followed by its own
   * COMMIT, so earlier statements stay committed even if a later one fails.
   */
  public void executeDDL( String sql ) throws SQLException
  {
    super.executeDDL( sql );
    super.executeDDL( "COMMIT" );
  }

  /**
   * The name is stored in SQL form and converted back by getRefGroupName, so the two must stay
   * paired.
   */
  public void setRefGroupName( String name )
  {
    setName( BeanUtils.prepForSQL(name) );
  }

  public String getRefGroupName()
  {
    return BeanUtils.prepForDisplay( getName() );
  }

  public void setSchema(String schema)
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_schemaName = BeanUtils.prepForSQL(schema);
  }

  public String getSchema()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return BeanUtils.prepForDisplay(current.m_schemaName);
  }

  /**
   * The status must not be null; the database value "NO" is shown as "Normal", and getStatus
   * applies the same mapping.
   */
  public void setStatus( String status )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_broken = status.equals( "NO" ) ? "Normal" : status ;
  }

  public String getStatus()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return ( current.m_broken.equals("NO") ? "Normal" : current.m_broken ) ;
  }

  public void setJob(  String job )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_job = job ;
  }

  public String getJob()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_job ;
  }

  public void setDestroy( boolean destroy )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_implicit_destroy = destroy;
  }

  public boolean getDestroy()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    RefGroupAttributes orig = (RefGroupAttributes) getOriginalAttributes();
       
    return current.m_implicit_destroy ;
  }

  public void setPurge( String purge )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_purge_option = purge ;
  }

  public String getPurge()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_purge_option ;
  }

  public void setDeferred( boolean deferred )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_push_deferred_rpc = deferred ;
  }

  public boolean getDeferred()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_push_deferred_rpc ;
  }

  public void setContinue(boolean despiteErr )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_refresh_after_errors = despiteErr ;
  }

  public boolean getContinue()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_refresh_after_errors ;
  }

  /**
   * True when any of the destroy, deferred-push or refresh-after-errors flags is set.
   */
  public boolean getHasOptions()
  {
    boolean bOption = ( getDestroy() || getDeferred() || getContinue() );
    return bOption;
  }

  public void setRbSegment( String rbSeg )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_rollback_seg = rbSeg ;
  }

  public String getRbSegment()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_rollback_seg ;
  }

  public void setRbsList( Vector list )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_rbs_list = list ;
  }

  public Vector getRbsList()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_rbs_list;
  }

  public void setUserExpression( String usrExpr )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_user_expression = usrExpr ;
  }

  public String getUserExpression()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_user_expression ;
  }

  /**
   * Only the year, month and day are copied, so the hour, minute and second set through setHour,
   * setMinute and setSecond survive; text that fails to parse is ignored and leaves the calendar
   * unchanged.
   */
  public void setScheduleDate( String date )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    // only applies to date type 2 (repeating schedule)
    if( current.m_dateType != 2 )
      return ;

    try
    {
      Date aDate = DateFormat.getDateInstance( DateFormat.SHORT, getLocale() ).parse( date );
      Calendar cal = Calendar.getInstance( getLocale() );

      cal.setTime( aDate );

      current.m_calendar.set(Calendar.YEAR, cal.get(Calendar.YEAR));
      current.m_calendar.set(Calendar.MONTH, cal.get(Calendar.MONTH));
      current.m_calendar.set(Calendar.DATE, cal.get(Calendar.DATE));
    }
    catch(ParseException e)
    {
    }
  }

  /**
   * Formats the whole calendar time in SHORT date style, which drops the time of day.
   */
  public String getScheduleDate()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return DateFormat.getDateInstance( DateFormat.SHORT, getLocale() ).format( current.m_calendar.getTime() );
  }

  private DateFormat getNLSDateFormat()
  {
    if( m_nlsFormat == null )
    {
      m_nlsFormat = DateFormat.getDateTimeInstance( DateFormat.SHORT,
                                                    DateFormat.LONG,
                                                    getLocale() );
    }
    return m_nlsFormat;
  }

  /**
   * The text must not be null. "sysdate" in any case gives type 1. Text that parses with the NLS
   * format sets the calendar but leaves the date type as it was. Any other text becomes type 3,
   * with the raw text kept as the user expression.
   */
  public void setNextDate( String date )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    // date types: 1 = SYSDATE, 3 = user expression
    if( date.compareToIgnoreCase( SYSDATE) == 0 )
    {
      current.m_dateType = 1 ;
      return ;
    }

    try
    {
      Date aDate = getNLSDateFormat().parse( date );
      current.m_calendar.setTime( aDate );
    }
    catch(ParseException e)
    {
      current.m_dateType = 3 ;
      current.m_user_expression = date ;
    }
  }

  /**
   * Reverses setNextDate: type 3 returns the stored expression, type 1 returns SYSDATE, and any
   * other type formats the calendar.
   */
  public String getNextDate()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    if( current.m_dateType == 3 )
      return getUserExpression() ;

    if( current.m_dateType == 1 )
      return SYSDATE ;

    return getNLSDateFormat().format( current.m_calendar.getTime() );
  }

  public void setInterval( String interval )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_interval = interval ;
  }


  public String getInterval()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_interval ;
  }

  public void updateInterval()
  {
    // Throws NumberFormatException on non-digit text; validate caps the count at five digits, so
    // any value it accepts fits in an int.
    int unit = Integer.parseInt( m_intervalUnit );

    if( m_intervalOption.equals( SECONDS ) )
    {
      // Exactly one day, here 86400 seconds, still takes the simple fraction form; only larger
      // counts are split.
      if( unit > (60*60*24) )
      {
        int ary[] = new int[3] ;
        ary[0] = unit ;
        ary[1] = unit / (60*60*24) ;
        ary[2] = unit % (60*60*24) ;
        setInterval( doSubs( "/*%d:Secs*/ sysdate + (%d + %d/(60*60*24))", ary ));
      }
      else
      {
        int ary[] = new int[2] ;
        ary[0] = unit ;
        ary[1] = unit ;
        setInterval( doSubs( "/*%d:Secs*/ sysdate + %d/(60*60*24)", ary ) );
      }
    }

    if( m_intervalOption.equals( MINUTES ) )
    {
      if( unit > (60*24) )
      {
        int ary[] = new int[3] ;
        ary[0] = unit ;
        ary[1] = unit / (60*24) ;
        ary[2] = unit % (60*24) ;
        setInterval( doSubs( "/*%d:Mins*/ sysdate + (%d + %d/(60*24))", ary ) );
      }
      else
      {
        int ary[] = new int[2] ;
        ary[0] = unit ;
        ary[1] = unit ;
        setInterval( doSubs( "/*%d:Mins*/ sysdate + %d/(60*24)", ary ) );
      }
    }

    if( m_intervalOption.equals( HOURS ) )
    {
      if( unit > 24 )
      {
        int ary[] = new int[3] ;
        ary[0] = unit ;
        ary[1] = unit / 24 ;
        ary[2] = unit % 24 ;
        setInterval( doSubs( "/*%d:Hrs*/ sysdate + (%d + %d/24)", ary ) );
      }
      else
      {
        int ary[] = new int[2] ;
        ary[0] = unit ;
        ary[1] = unit ;
        setInterval( doSubs( "/*%d:Hrs*/ sysdate + %d/24", ary ) );
      }
    }

    // Days need no split, since sysdate plus an integer already adds whole days.
    if( m_intervalOption.equals( DAYS ) )
    {
      int ary[] = new int[2] ;
      ary[0] = unit ;
      ary[1] = unit ;
      setInterval( doSubs( "/*%d:Days*/ sysdate + %d", ary ));
    }
  }

  /**
   * Replaces each "%d" in order with the next array value. Extra placeholders are dropped without
   * a value, e.g. "a %d b %d" with {7} gives "a 7 b ". A null array returns the statement
   * unchanged.
   */
  private String doSubs( String stmt, int subs[] )
  {
    String sqlStatement = new String(stmt);
    if( subs != null )
    {
      String newStr = new String("");
      int startPos = 0 ;
      int subPos = sqlStatement.indexOf( "%d", startPos );
      int whichSub = 0 ;

      while( subPos != -1 )
      {
        newStr += sqlStatement.substring( startPos, subPos );

        if( whichSub < subs.length )
        {
          Integer i = new Integer( subs[whichSub]);
          newStr += i.toString() ;
        }

        // Skips the two characters of the placeholder, so text between placeholders is copied
        // verbatim.
        startPos = subPos+2 ;
        subPos = sqlStatement.indexOf( "%d", startPos );
        whichSub++ ;
      }
      newStr += sqlStatement.substring( startPos );

      sqlStatement = newStr ;
    }
    return sqlStatement ;
  }

  public void setIntervalUnit( String unit )
  {
    m_intervalUnit = unit ;
  }
  public String getIntervalUnit()
  {
    return m_intervalUnit ;
  }

  /**
   * Integer.parseInt throws on non-numeric text; the values offered by getHours, 0 to 23, match
   * the HOUR_OF_DAY range.
   */
  public void setHour( String hour )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour)) ;
  }

  public String getHour()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_calendar.get(Calendar.HOUR_OF_DAY) + "" ;
  }

  public String[] getHours()
  {
    if( m_hourChoices == null )
    {
      m_hourChoices = new String[24];

      for( int i = 0 ; i < 24 ; i++ )
      {
        m_hourChoices[i] = i+ "" ;
      }
    }
    return m_hourChoices;
  }

  public void setMinute( String min )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_calendar.set(Calendar.MINUTE, Integer.parseInt(min)) ;
  }

  public String getMinute()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_calendar.get(Calendar.MINUTE) + "" ;
  }

  public String[] getMinutes()
  {
    if( m_minuteChoices == null )
    {
      m_minuteChoices = new String[60];
      for( int i = 0 ; i < 60 ; i++ )
        m_minuteChoices[i] = i + "" ;
    }
    return m_minuteChoices ;
  }

  public void setSecond( String sec )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_calendar.set(Calendar.SECOND, Integer.parseInt(sec) );
  }

  public String getSecond()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_calendar.get(Calendar.SECOND) + "" ;
  }

  public String[] getSeconds()
  {
    if( m_secondChoices == null )
    {
      m_secondChoices = new String[60];
      for( int i = 0 ; i < 60 ; i++ )
        m_secondChoices[i] = i + "" ;
    }
    return m_secondChoices;
  }

  /**
   * Looks the key up in the RefGroupMsg bundle first. If it is missing there, it falls back to the
   * MViewMsg bundle, which is loaded on every such miss and not cached. A key missing from both
   * throws MissingResourceException to the caller.
   */
  public String getNLSMsg( String msgID )
  {
    String msg = "" ;
    if( m_rb == null )
      m_rb = ResourceBundle.getBundle (RefGroupMsg.class.getName(),
                                       getLocale() );

    try
    {
      msg = m_rb.getString( msgID );
    }
    catch( MissingResourceException e)
    {
      ResourceBundle mvRb = ResourceBundle.getBundle (MViewMsg.class.getName(),
                                                      getLocale() );
      msg = mvRb.getString(msgID);
    }

    return msg;
  }

  /**
   * Maps a localized label back to an internal token by comparing it against the same messages
   * getIntervalOptions shows; a label that matches none leaves the previous option in place.
   */
  public void setIntervalOption( String opt )
  {
    if( opt.equals(
       getNLSMsg("INTERVAL_UNIT_OPTIONS_SECONDS") ) )
      m_intervalOption = SECONDS ;
    else if( opt.equals( getNLSMsg("INTERVAL_UNIT_OPTIONS_MINUTES" )))
      m_intervalOption = MINUTES ;
    else if( opt.equals( getNLSMsg("INTERVAL_UNIT_OPTIONS_HOURS" )))
      m_intervalOption = HOURS ;
    else if( opt.equals( getNLSMsg("INTERVAL_UNIT_OPTIONS_DAYS" )))
      m_intervalOption = DAYS ;
  }

  public String getIntervalOption()
  {
    return m_intervalOption;
  }

  /**
   * The index order (seconds, minutes, hours, days) matches the comparison order in
   * setIntervalOption.
   */
  public String[] getIntervalOptions()
  {
    if( m_intervalChoices == null )
    {
      m_intervalChoices = new String[4];

      m_intervalChoices[0] = getNLSMsg("INTERVAL_UNIT_OPTIONS_SECONDS") ;
      m_intervalChoices[1] = getNLSMsg("INTERVAL_UNIT_OPTIONS_MINUTES") ;
      m_intervalChoices[2] = getNLSMsg("INTERVAL_UNIT_OPTIONS_HOURS") ;
      m_intervalChoices[3] = getNLSMsg("INTERVAL_UNIT_OPTIONS_DAYS") ;
    }
    return m_intervalChoices ;
  }

  public boolean getUseDefaultSeg()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_bUseDefaultRbs ;
  }

  public void setUseDefaultSeg( boolean bUseDefault )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_bUseDefaultRbs = bUseDefault ;
  }

  /**
   * Identity fields can be edited only while creating; afterwards they are disabled and not
   * required.
   */
  public boolean getDisabled()
  {
    return !isCreating() ;
  }

  public String isRequired()
  {
    return isCreating()? "yes" : "no" ;
  }

  /**
   * Each failed check stores one message under its field key, and the interval checks are
   * exclusive. "05" or "-3" fail as non-positive-integer, "0" fails as zero, and "123456" passes
   * both but fails the five-digit length limit.
   */
  public void validate( Hashtable errors )
  {
    ResourceBundle rb = ResourceBundle.getBundle (SchemaTempMsg.class.getName(),
                                                  getLocale() );
    //
    // Validating refresh group name
    //
    String name = getRefGroupName();
    if( name == null || name.trim().equals("") )
    {
      errors.put( "refGroupName", rb.getString("RGROUP_NEED_NAME") );
    }

    String schema = getSchema();
    if( schema == null || schema.trim().equals("") )
    {
      errors.put( "schema", rb.getString("RGROUP_NEED_SCHEMA") );
    }

    String intervalUnit = getIntervalUnit();
    if( !isValidInteger(intervalUnit, false) )
    {
      errors.put("intervalUnit", rb.getString("RGROUP_NEED_POSITIVE_INT") );
    }
    else if(isZero(intervalUnit))
    {
      errors.put("intervalUnit", rb.getString("RGROUP_NEED_NONE_ZERO") );
    }
    else
    {
      int size = intervalUnit.length();
      if(size > 5)
        errors.put("intervalUnit", rb.getString("RGROUP_VALUE_REQ") );
    }
  }
  /**
   * Accepts digit-only text. When canStartWithZero is false, a leading zero is allowed only for
   * the single character "0", so "0" passes and "07" fails.
   */
  public  boolean isValidInteger(String s, boolean canStartWithZero)
  {
    if( s == null || s.equals("") ) return false;
    if( !canStartWithZero && s.length() > 1 && s.charAt(0) == '0') return false;
    for(int i = 0 ; i < s.length(); i++)
    {
      if( !Character.isDigit(s.charAt(i)) || s.charAt(i) == '-' ) return false;
    }
    return true;
  }
  /**
   * Only the one-character string "0" counts as zero; "00" returns false.
   */
  public  boolean isZero(String s)
  {
    if( s == null || s.equals("") ) return false;
    if( s.length() == 1 )
    {
          return (s.charAt(0) == '0');
    }
    return false;
  }

  /**
   * Date types: 1 means SYSDATE, 2 a repeating schedule, and 3 a user expression.
   */
  public int getDate()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_dateType;
  }

  public void setDate( int value )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_dateType = value ;
  }


  public boolean isAddingMV()
  {
    return m_bAddingMV ;
  }

  public void setMViewList( Vector list )
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    current.m_mvList = list ;
  }

  public Vector getMViewList()
  {
    RefGroupAttributes current = (RefGroupAttributes) getCurrentAttributes();
    return current.m_mvList;
  }

  public Vector getOrigMViewList()
  {
    RefGroupAttributes orig = (RefGroupAttributes) getOriginalAttributes();
    return orig.m_mvList;
  }

  /**
   * Lists views in the current list that have no equal entry in the original list; the comparison
   * uses MViewInfo.equals and scans the list once for each element.
   */
  public Vector getAddedMViewList()
  {
    Vector mvList = new Vector();
    for( int i = 0 ; i < getMViewList().size() ; i++ )
    {
      MViewInfo mv = (MViewInfo) getMViewList().elementAt(i);
      if( !foundInList( getOrigMViewList(), mv ) )
      {
        mvList.add( mv );
      }
    }
    return mvList;
  }
  public int getAddedMViewSize()
  {
    return getAddedMViewList().size();
  }

  /**
   * The mirror of getAddedMViewList: original entries with no equal entry in the current list,
   * i.e. views the user has taken out.
   */
  public Vector getRemovedMViewList()
  {
    Vector mvList = new Vector();
    RefGroupAttributes curr = (RefGroupAttributes)getCurrentAttributes();
    RefGroupAttributes orig = (RefGroupAttributes)getOriginalAttributes();
    // Find the elements in the orig vector not in the current vector
    int origSize = orig.m_mvList.size();
    int currSize = curr.m_mvList.size();
    for( int i = 0 ; i < origSize ; i++ )
    {
      MViewInfo origMV = (MViewInfo)orig.m_mvList.elementAt(i);
      if( !foundInList( getMViewList(), origMV ) )
      {
        mvList.add(origMV);
      }
    }
    return mvList;
  }

  public int getRemovedMViewSize()
  {
    return getRemovedMViewList().size();
  }

  /**
   * Rebuilds both data sources over the current list, so a table shown after addMView or
   * removeMView reflects the change.
   */
  public void resetMViewDataSource()
  {
    m_mvListDataSource = null;
    m_mvListUIDataSource = null;
    m_mvListDataSource = new MViewListDataSource( getMViewList() );
    m_mvListDataSource.setLocale(getLocale());
    m_mvListUIDataSource = new MViewListUIDataSource(m_mvListDataSource);
  }

  public MViewListDataSource getMvListDataSource()
  {
    return m_mvListDataSource;
  }

  /**
   * Built lazily on first use over whatever the current list holds then; later list edits show
   * only after resetMViewDataSource.
   */
  public MViewListUIDataSource getMvListUIDataSource()
  {
    if( m_mvListUIDataSource == null )
    {
      m_mvListDataSource = new MViewListDataSource( getMViewList() );
      m_mvListDataSource.setLocale(getLocale());
      m_mvListUIDataSource = new MViewListUIDataSource(m_mvListDataSource);
    }
    return m_mvListUIDataSource;
  }

  public String getDestination()
  {
    return resolveURLPrefix("");
  }

  /**
   * All of this object's page URLs sit under the /refGroup prefix, which is passed to the
   * superclass for resolution.
   */
  public String resolveURLPrefix( String url )
  {
    return super.resolveURLPrefix("/refGroup" + url );
  }

  /**
   * Opens the schema picker as a 700 by 500 popup through a javascript URL.
   */
  public String getSchemaDestination()
  {
    return "javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)";
  }

  public String getAddMViewDestination()
  {
    return "javascript:launchLov('" + getDestination() + "?event=selectSchemaAndObject',700,500)";
  }

  /**
   * Gives "schema.name", or just the name when no schema is set.
   */
  public String getOnSchemaAndObject()
  {
    String schema = getOnSchemaName();
    if( schema == null || schema.equals("") )
    {
      return getOnMVName();
    }
    return schema + "." + getOnMVName();
  }

  /**
   * Splits at the first dot, so "SCOTT.MV1" gives "SCOTT" and text with no dot gives an empty
   * schema.
   */
  public String parseOutSchema( String value )
  {
    int dotIndex = value.indexOf(".");
    if( dotIndex == -1 )
      return "";

    return value.substring(0, dotIndex);
  }

  /**
   * Everything after the first dot, so "A.B.C" gives "B.C"; with no dot the whole value is the
   * name.
   */
  public String parseOutObjectName( String value )
  {
    int dotIndex = value.indexOf(".");
    if( dotIndex == -1 )
      return value;
    String name = value.substring(dotIndex+1);

    return name;
  }

  public void setOnSchemaAndObject( String onSchemaAndObject )
  {
    setOnSchemaName( parseOutSchema(onSchemaAndObject) );
    setOnMVName( parseOutObjectName(onSchemaAndObject) );
  }

  public void setOnSchemaName( String schema )
  {
    m_onMViewSchema = schema ;
  }

  public String getOnSchemaName()
  {
    return m_onMViewSchema;
  }

  public void setOnMVName( String mv )
  {
    m_onMViewName = mv;
  }

  public String getOnMVName()
  {
    return m_onMViewName;
  }

  /**
   * Appends each element as-is, with no duplicate check; elements must be MViewInfo, since later
   * diffs and lookups cast them.
   */
  public void addMView( Vector list )
  {
    for( int i = 0 ; i < list.size() ; i++ )
    {
      getMViewList().addElement( list.elementAt(i) );
    }
  }

  /**
   * Matches are gathered first and removed afterwards, because removing while looping by index
   * would shift the later elements and skip some of them; each remove drops the first equal
   * element.
   */
  public void removeMView( Vector list )
  {
    MViewInfo obj = null ;
    int size = getMViewList().size();
    Vector removeList = new Vector();
    for( int i = 0 ; i < size ; i++ )
    {
      MViewInfo mv = (MViewInfo)getMViewList().elementAt(i);
      if( foundInList( list, mv ) )
      {
        removeList.add(mv);
      }
    }


    for( int i = 0 ; i < removeList.size() ; i++ )
    {
      getMViewList().remove( (MViewInfo)removeList.elementAt(i) );
    }
  }

  /**
   * Discards the cached results and runs the search again with the current search keys.
   */
  public void resetSchemaObjectDataSource()
  {
    m_schemaObjectDS = null ;
    m_schemaObjectUIDS = null ;

    m_schemaObjectDS = getSchemaObjectDataSource() ;
    m_schemaObjectUIDS = new SchemaObjectUIDataSource(m_schemaObjectDS);
  }

  public SchemaObjectUIDataSource getSchemaObjectUIDataSource()
  {
    if( m_schemaObjectUIDS == null )
    {
      m_schemaObjectDS = getSchemaObjectDataSource();
      m_schemaObjectUIDS = new SchemaObjectUIDataSource(m_schemaObjectDS);
    }
    return m_schemaObjectUIDS;
  }

  /**
   * Searches all_snapshots using the search keys converted into LIKE patterns. Returns null when
   * there is no connection or the query fails, and the cached field is cleared first, so a failed
   * search never leaves stale results.
   */
  public SchemaObjectDataSource getSchemaObjectDataSource()
  {
    m_schemaObjectDS = null;
    ResultSet result = null;
    PreparedStatement stmt = null;
    try
    {
      EMConnection conn = getEMConnection();
      if(conn == null)
      {
        return null;
      }
      String sql =  "SELECT owner, name from all_snapshots " +
                    " WHERE owner like ? and name like ? ";
      stmt = conn.prepareStatement(sql);
      int i = 1;
      String param1 = SearchKeyUtils.convertSearchKey(m_searchSchema);
      String param2 = SearchKeyUtils.convertSearchKey(m_searchObject);
      stmt.setString(i++, param1);
      stmt.setString(i++, param2);
      result = stmt.executeQuery();
      Vector objects = new Vector();
      String schema = "";
      String objectName = "";

      while ( result.next() )
      {
        schema = result.getString(1);
        objectName = result.getString(2);

        // When creating, the current list is checked. When editing, original entries are checked
        // too, so a view removed in this session is not offered again.
        Vector list = isCreating() ? getMViewList() : getMViewListForEditMode() ;
        if( foundInList( list, new MViewInfo( schema, objectName )) )
          continue ; // The owner/mview has already been added to list
        // Adding to model if the owner/name is new
        DestSchemaAndObject dest = new DestSchemaAndObject(schema,objectName);
        objects.addElement(dest);
      }
      m_schemaObjectDS = new SchemaObjectDataSource(objects);
      m_schemaObjectDS.setColumnObjectTypeHeader("MATERIALIZED_VIEW");
    }
    catch(SQLException e)
    {
      m_schemaObjectDS = null;
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    return m_schemaObjectDS;
  }

  /**
   * Concatenates current and original entries, duplicates included; it is used only for membership
   * tests, so repeats are harmless.
   */
  private Vector getMViewListForEditMode()
  {
    Vector list = new Vector();
    int curSize = getMViewList().size();
    int origSize = getOrigMViewList().size();

    for( int i = 0 ; i < curSize ; i++ )
      list.addElement( (MViewInfo)getMViewList().elementAt(i) );

    for( int i = 0 ; i < origSize ; i++ )
      list.addElement( (MViewInfo)getOrigMViewList().elementAt(i) );

    return list ;
  }

  /**
   * Membership uses MViewInfo.equals, so every element of the list must be an MViewInfo or the
   * cast fails.
   */
  protected boolean foundInList( Vector list, MViewInfo searchMV )
  {
    MViewInfo mv ;
    for ( int n = 0; n < list.size(); n++ )
    {
       mv = (MViewInfo)list.elementAt(n);
       if( searchMV.equals(mv) )
       {
         return true;
       }
    }
    return false;
  }

  /**
   * Checks for an exact owner and name match. A query failure is not thrown; its message goes into
   * an "errors" table on the request, and false is returned. A missing connection returns false
   * with no error recorded.
   */
  protected boolean isValidMView( PageInfo pageInfo, MViewInfo mv ) throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    boolean valid = false ;
    Hashtable errors = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet result = null ;

    try
    {
      EMConnection conn = getEMConnection();
      if(conn == null)
        return valid ;

      String sql = "SELECT owner, name FROM all_snapshots WHERE owner = ? and name = ?";

      stmt = conn.prepareStatement(sql);
      int i = 1;
      stmt.setString(i++, mv.m_schema );
      stmt.setString(i++, mv.m_name) ;
      result = stmt.executeQuery();

      if (result.next())
        valid = true;
    }
    catch ( SQLException e )
    {
      errors.put("titleText", "SQL Error" );
      errors.put("mainText", e.getMessage() );
    }
    finally
    {
        JDBCUtil.close(stmt,result);
    }

    if( errors.size() != 0)
    {
        request.setAttribute("errors", errors);
    }

    return valid ;
  }

  public String getSearchObjectType()
  {
    return "MATERIALIZED_VIEW";
  }

  /**
   * Mode 0 shows the create header alone. Other modes append schema and name; for example, view
   * mode for SCOTT and RG1 gives the view header followed by "SCOTT.RG1".
   */
  public String getHeader() {
        ResourceBundle rb = ResourceBundle.getBundle (RefGroupMsg.class.getName(),
                                            getLocale() );

    StringBuffer header = new StringBuffer();

    // modes: 0 = create, 2 = view, others = edit
    switch( getMode() )
    {
      case 0 :
        header.append(rb.getString("CREATE_HEADER"));
        break;
      case 2 :
        header.append(rb.getString("VIEW_HEADER"));
        break;
      default :
        header.append(rb.getString("EDIT_HEADER"));
        break;
    }
    if( getMode() != 0 && getSchema() != null )
    {
      header.append(getSchema()).append(".");
    }
    if( getMode() != 0 && getName() != null )
    {
      header.append(getName());
    }

    return header.toString();
  }

  public String getSelectMVHeader()
  {
        ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(),
                                            getLocale() );

    StringBuffer header = new StringBuffer();
    header.append(rb.getString("SEARCH_AND_SELECT_HEADER"));
    header.append(": ");
    header.append(rb.getString("MATERIALIZED_VIEW"));

    return header.toString();
  }

  /**
   * A null statement list yields one empty string so the page always has a row. Otherwise each
   * statement is copied with "/\n" appended, which ends a PL/SQL block when run as a script.
   */
  public Vector getSqlList()
  {
    Vector sqlVector = isCreating() ? getCreateSQLs() : getEditSQLs();
    if(sqlVector == null)
    {
      sqlVector = new Vector(1);
      sqlVector.addElement("");
      return sqlVector;
    }
    Vector finalList = new Vector();
    for(int i = 0; i < sqlVector.size(); i++)
    {
      String sql = (String)sqlVector.elementAt(i);
      sql += "/\n";
      finalList.addElement(sql);
    }

    return finalList;
  }

 }
