/*
 * Backs the pages that create, edit and view a scheduler schedule. Form values live in two
 * ScheduleAttributes sets, current and original, which the constructor creates; the getters and
 * setters use the current set and delegate repeat and display values to its DBScheduleBean.
 * initializeAll must run after a connection is set: it gives both beans the connection and the
 * default time zone, then loads stored values unless a new schedule is being created. The class
 * also builds page headers, validation messages and javascript popup links for choosing a schema
 * or a time zone.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SchedulesMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;

public class Schedule extends SchemaObject
{

  private ScheduleSQLGenerator m_scheduleSQLGenerator = null;
  private String m_cancelURL = "";
  private boolean m_needInit = false;
  
  /**
   * Each attribute set builds its own DBScheduleBean, so the current and original sets start with
   * separate beans.
   */
  public Schedule()
  {
    setCurrentAttributes(new ScheduleAttributes());
    setOriginalAttributes(new ScheduleAttributes());
  }

  /**
   * Obtained from the static factory on the first call and cached in the field after that.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    if ( m_scheduleSQLGenerator  == null)
      m_scheduleSQLGenerator = ScheduleSQLGenerator.getSQLGenerator();
    return m_scheduleSQLGenerator;
  }

  /**
   * Only initialization type 0 returns the schedule initializer; any other type returns null.
   */
  public EMObjectInitializer getInitializer()
  {
     int iniType = getInitializationType();
     if (iniType == 0)
       return ScheduleInitializer.getInstance();
     else
       return null;
  }

  public void initializeAll() throws AdminObjectException
  {

   EMConnection conn = getEMConnection();

   // With no connection, neither bean gets a connection or a time zone.
   if(conn != null)
     {
       ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean.setConnection(conn);
       ((ScheduleAttributes)getOriginalAttributes()).m_scheduleBean.setConnection(conn);
       // The default zone is read once, from the current bean, and written to both beans so the
       // two sets start with the same zone.
       DBScheduleBean sb = ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean;
       String tz =  sb.getDefaultTimeZone();
       ((ScheduleAttributes)getCurrentAttributes()).m_scheduleBean.setTimeZone(tz);
       ((ScheduleAttributes)getOriginalAttributes()).m_scheduleBean.setTimeZone(tz);
     }


   // For an existing schedule, initialize loads its stored values; when creating, the form keeps
   // the constructor defaults.
   if (!isCreating())
        initialize();
  }

  public Object getScheduleBean()
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean;
  }



  public String getScheduleName()
  {
    String name = getName();

    // A null name becomes an empty string; any other name goes through prepForDisplay.
    if (name == null){name = ""; return "";}
    else
    return BeanUtils.prepForDisplay(name);
  }

  /**
   * The stored name is the SQL-prepared form, and getScheduleName passes that stored value through
   * prepForDisplay.
   */
  public void setScheduleName(String name)
  {
      setName(BeanUtils.prepForSQL(name));
  }


  public void setComments(String comment) {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    current.m_comments = comment;
  }

  public String getComments() {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
   return current.m_comments;
  }

  public void setStartDate(String date) {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    current.m_startDate = date;
  }

  public String getStartDate()
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_startDate;
  }


  public void setEndDate(String date)
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    current.m_endDate = date;
  }

  public String getEndDate()
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_endDate;
  }

  public String getRecurrenceExpr()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_rExpr;
  }

  public String getRepeatCount()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    // Concatenating with "" turns the bean's repeat count into text.
    return current.m_scheduleBean.getRepeatCountSB() + "";
  }

  public String getRepeatType()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTypeSB();
  }

  public String getDisplayRepeatType()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayRepeatType();
   }

  public String getDisplayWeeklyDays()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayWeeklyDays();
  }

  public String getDisplayMonthlyDays()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayMonthlyDays();
  }

  public String getDisplayYearlyDays()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayYearlyDays();
  }

  public String getDisplayFreq()
  {
     ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getDisplayFreq();
  }

  public String getRepeatTime()
  {
    ScheduleAttributes current = (ScheduleAttributes) getCurrentAttributes();
    return current.m_scheduleBean.getRepeatTime();
  }


  /**
   * Create mode uses the CREATE_SCHEDULE text alone. Edit mode appends schema and name: with
   * schema HR and name S1, the header is the EDIT_SCHEDULE text followed by "HR.S1".
   */
  public String getHeader()
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle(SchedulesMsg.class.getName(),getLocale());

    String header = "";
    if (isCreating())
      header = bundle.getString("CREATE_SCHEDULE");
    else
      header = bundle.getString("EDIT_SCHEDULE") +
              getSchemaName() + "." + getScheduleName();
    return header;
  }


  public String getViewHeader() {
    ResourceBundle bundle =
      ResourceBundle.getBundle(SchedulesMsg.class.getName(),getLocale());

    return bundle.getString("VIEW_SCHEDULE") +
           getSchemaName() + "." + getScheduleName();
  }

 /**
  * Returns a javascript link that opens the schema picker in a 700x500 'lovWindow' dialog at
  * schedule?event=selectSchemaName&state=create. ParamUtil adds the request's target and type
  * parameters, and myCallBack is passed to openWindow. The trailing "return false;" stops the
  * link's own navigation.
  */
 public  String getSchemaURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url;
    url = "schedule?event=" + ScheduleConstants.SELECT_SNAME +
          "&state=" + ScheduleConstants.CREATE;

    return "javascript:openWindow(window, '"
              + ParamUtil.appendParams(url, "target,type", request) + "',"
              + "'lovWindow',"
              + "{width:700, height:500},"
              + "true,"
              + "'dialog',"
              + "myCallBack);"
              + "return false;";
  }


  /**
   * Adds one message per missing field, keyed by its form field name; errors stays unchanged when
   * both fields are set.
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle bundle =
      ResourceBundle.getBundle(SchedulesMsg.class.getName(),getLocale());

    String name = getScheduleName();
    if (name == null || name.equals(""))
        errors.put("scheduleName", bundle.getString("NAME_SPECIFY"));

    String schemaName = getSchemaName();
    if (schemaName == null || schemaName.equals(""))
        errors.put(ScheduleConstants.SCHEMA_NAME, bundle.getString("OWNER_SPECIFY"));
  }


  public String getDestination()
  {
   String dest =  "schedule";
   return dest;
  }


  public void setLocale(Locale val)
  {
    super.setLocale(val);
    // The cast assumes initialization type 0; that is the only type for which getInitializer
    // returns a ScheduleInitializer.
    ScheduleInitializer sinit = (ScheduleInitializer)getInitializer();
    sinit.setLocale(val);
    ScheduleAttributes current =  (ScheduleAttributes) this.getCurrentAttributes();
    ScheduleAttributes orig =  (ScheduleAttributes) this.getOriginalAttributes();
    // The locale reaches each bean only when its attribute set and bean are present.
    if(current != null && current.m_scheduleBean != null)
       current.m_scheduleBean.setLocale(val);
    if(orig != null && orig.m_scheduleBean != null)
       orig.m_scheduleBean.setLocale(val);
  }

  public void setCancelURL(String url)
  {
    m_cancelURL = url;
  }

  public String getCancelURL()
  {
    return m_cancelURL;
  }

  public void setNeedInit(boolean needInit)
  {
    m_needInit = needInit;
  }

  public boolean getNeedInit()
  {
    return m_needInit;
  }  
  
  /**
   * Builds the same kind of dialog link as getSchemaURL, but through URLUtil with event
   * selectTimeZone. Edit mode also passes the schema and schedule names as sname and oname, and
   * switches state from create to edit.
   */
  public String getSelectTimeZoneURL(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     HashMap props = new HashMap();
     String mode = ScheduleConstants.CREATE;
     if(!isCreating())
     {
        mode = ScheduleConstants.EDIT;
        props.put(ScheduleConstants.SNAME,getSchemaName());
        props.put(ScheduleConstants.ONAME,getScheduleName());
     }
     props.put(ScheduleConstants.EVENT,"selectTimeZone");
     props.put(ScheduleConstants.MODE,mode);
     String url = URLUtil.getURL("schedule",props,null,true);
    return "javascript:openWindow(window, '"
              + ParamUtil.appendParams(url, "target,type", request) + "',"
              + "'lovWindow',"
              + "{width:700, height:500},"
              + "true,"
              + "'dialog',"
              + "myCallBack);"
              + "return false;";
  }
}
