/*
 * Holds the state of one segment shrink job and turns it into a database job submission. A caller
 * sets the recommendations, the online/offline mode, the credentials and a PageInfo.
 * getJobParameters then asks the current recommendations bean for its shrink statements and wraps
 * them in one anonymous PL/SQL block. It packs that script with the host and database credentials
 * into five job parameters. submitJob gets a repository connection through the ConnectionService,
 * stores it in the inherited m_repConn and starts the superclass submission, turning any failure
 * into a localized message.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.math.BigInteger;
import java.rmi.server.UID;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
   This class is the "java object" which stores all the information required
   to submit a database job which shrinks the recommended segments.
*/
public class ShrinkBean extends DBJobObject implements ShrinkAdvConstants
{
  //Bean stores recommendations for later use.
  private ResourceBundle m_resources;
  /**
   * The set that getShrinkSQL reads. Both setShrinkRecommendations and setAllRecommendations also
   * point this field at their argument, so whichever of them ran last decides which segments get
   * shrunk.
   */
  private ShrinkAdvRecommendationsBean m_recommendationsBean = null;
  private ShrinkAdvRecommendationsBean m_shrinkRecommendations = null;
  private ShrinkAdvRecommendationsBean m_allRecommendations = null;
  // [Shrink Now (online/offline) | Schedule Shrink Job (online/offline)]
  private String m_shrinkOfflineMode = "offline";
  // Which set of recommendations is displayed; defaults to the segments to shrink
  private String m_displayRecommendations = "segsToShrink"; 
  private String m_targetName;
  private String m_cancelURL;
  /**
   * Needed by the no-argument getRepositoryConnection, which reads the servlet context and request
   * from it, so it must be set before that call.
   */
  private PageInfo m_pageInfo;
  private String m_pageHeader;

  /** Set the locale and load the shrink advisor message bundle for it */
  public void setLocale(Locale lcl)
  {
    super.setLocale ( lcl);

    m_resources = ResourceBundle.getBundle(
        ShrinkAdvMsg.class.getName(), lcl);
  }

  //=====================================================================
  // Some Simple accessors
  //=====================================================================
  public String getTargetName() {  return m_targetName;  }
  public void setTargetName(String value) {  m_targetName = value;  }
  public String getPageHeader() {  return m_pageHeader;  }
  public void setPageHeader(String value) {  m_pageHeader = value;  }
  public String getCancelURL() {  return m_cancelURL;  }
  public void setCancelURL(String value) {  m_cancelURL = value;  }
  public String getShrinkOfflineMode() {  return m_shrinkOfflineMode;  }
  public void setShrinkOfflineMode(String pref) {  m_shrinkOfflineMode = pref;  }
  public String getDisplayRecommendations() {  return m_displayRecommendations;  }
  public void setDisplayRecommendations(String pref) {  m_displayRecommendations = pref;  }
  public String getJobType() {  return "SQLScript";  }
  //===========================================================
  /** set the PageInfo - this is needed to fetch global services like the Connection Service */
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }
  // ==========================================
  /**
   * Generates a job name from the prefix and a number derived from a UID.
   * @param aPrefix - Prefix that will be prepended to the job name.
   * @param aDetailOID - not used.
   * @return String
   */
  protected String getUniqueJobName(
      final String  aPrefix,
      final int     aDetailOID)
  {
    // Builds a numeric job-name suffix from a new UID. Only its characters other than ':' and '-'
    // are used, read as hexadecimal.
    final UID theUID = new UID();
    String theTaskUID = theUID.toString();

    // The last six hex digits of the UID become the modulus,
    // the remaining hex digits the value.
    StringBuffer theBuffer = new StringBuffer();
    final int theInputStart = theTaskUID.length() - 1;
    int theCount;
    String theTime = null;

    // Walks the UID string from its last character backwards. Inserting at the front keeps the
    // kept characters in their original order.
    for (theCount = theInputStart; theCount >= 0; theCount--)
    {
      char theChar = theTaskUID.charAt(theCount);

      if ((theChar != ':') && (theChar != '-'))
        theBuffer.insert(0, theChar);

      // The first six kept characters from the right become the modulus text. The buffer is then
      // cleared, so the remaining characters build up the value text.
      if ((theTime == null) && (theBuffer.length() == 6))
      {
        theTime = theBuffer.toString();
        theBuffer.setLength(0);
      }
    }

    // BigInteger parses the value part whatever its length. The six-digit modulus fits a long, up
    // to 0xFFFFFF = 16777215.
    BigInteger theTimeValue  = new BigInteger(theBuffer.toString().toUpperCase(), 16);

    long theModulus = Long.parseLong(theTime.toString().toUpperCase(), 16);

    // Eliminate possibility of a Divide By Zero condition happening
    if (theModulus == 0)
      theModulus = 9999999;

    // Example: a remainder of 4821 becomes "48210000000" and is cut to "4821000". The appended
    // zeros keep substring(0, 7) inside the string even for a one-digit remainder.
    theTaskUID = theTimeValue.mod(BigInteger.valueOf(theModulus)).toString() + "0000000";

    theTaskUID  = theTaskUID.substring(0, 7);

    // Gives aPrefix, an underscore and the seven digits, e.g. "P_4821000" for prefix "P".
    return (aPrefix + (("_") + theTaskUID));
  }
  // ==========================================
  public String getSecretTargetPassword()
  {
    // Shows a fixed mask instead of the stored password whenever one is set; an unset or empty
    // password shows as "".
    if( getTargetPassword() != null && !getTargetPassword().equals(""))
      return "**********";
    else
      return "";
  }
  //=====================================================================
  public void setSecretTargetPassword(String password)
  {
    // Posting back the mask unchanged, or null, leaves the stored password as it is. Any other
    // value replaces it.
    if( password != null && !password.equals("**********") )
      setTargetPassword ( password);
  }
  //=====================================================================
  public ShrinkAdvRecommendationsBean getRecommendationsBean()
  {
    return m_recommendationsBean;
  }
  public void setRecommendationsBean(ShrinkAdvRecommendationsBean recommendationsBean){
    m_recommendationsBean = recommendationsBean;
  }

  public ShrinkAdvRecommendationsBean getShrinkRecommendations()
  {
    return m_shrinkRecommendations;
  }
  public void setShrinkRecommendations(ShrinkAdvRecommendationsBean shrinkRecommendations){
    // Also becomes the active set for getShrinkSQL.
    m_recommendationsBean = shrinkRecommendations;
    m_shrinkRecommendations = shrinkRecommendations;
  }

  public ShrinkAdvRecommendationsBean getAllRecommendations()
  {
    return m_allRecommendations;
  }
  public void setAllRecommendations(ShrinkAdvRecommendationsBean allRecommendations){
    // Also becomes the active set for getShrinkSQL.
    m_recommendationsBean = allRecommendations;
    m_allRecommendations = allRecommendations;
  }
  //=====================================================================
  //validates whether atleast JobName was given
  public void validateDBScheduleOptions(Hashtable errors)
  {
    // Only the job name is checked. A missing or empty one adds the MSG_NO_JOB_NAME text under the
    // key "jobName".
    if (getJobName() == null || getJobName().equals("") )
    {
      errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
    }
  }
  //===============================================
  public Vector getShrinkSQL() 
  {
    // Collect Shrink commands
    ArrayList shrinkSql = m_recommendationsBean.generateShrinkSQL(m_shrinkOfflineMode);

    // Requires a recommendations bean to have been set. The statements come from it in the current
    // offline/online mode and are copied into a Vector for generateAnalysisSQL.
    Vector sqlList = new Vector(shrinkSql);
    return sqlList;
  }
  //===============================================
  public String getMessage(String id)
  {
    // Looks up the ShrinkAdvMsg bundle for getLocale() on every call. An id absent from the bundle
    // makes getString throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle
      (ShrinkAdvMsg.class.getName(), getLocale());
    return rb.getString(id);
  }

  public OracleConnection getRepositoryConnection(){
    return getRepositoryConnection(m_pageInfo);
  }

  private OracleConnection getRepositoryConnection(PageInfo pageInfo){
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
          ConnectionService.class.getName());
    EMConnection conn = null;
    try
    {
      // Any exception while getting the connection is caught, so the method then returns null.
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch(Exception e) 
    {
    }

    return conn; // connection in database rep schema
  }

  private Connection getEMThickConnection(PageInfo pageInfo){

    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
          ConnectionService.class.getName());
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Connection conn = null;
    try
    {
      // Connects to the service named by the session attribute "LoginConnectString" with the
      // target user, password and role. Any exception is caught and leaves the result null.
      String service = (String)session.getAttribute("LoginConnectString");

      conn = (EMConnection)connSrv.createConnection(service, getTargetUserName(),
        getTargetPassword(), getTargetRole(), true);

    }
    catch(Exception e) {}

    return conn;
  }

  //==========================================================================
  //Takes the repository connection from the ConnectionService, then submits the job
  public String submitJob(PageInfo pageInfo)
  {
    String error = null;
    try
    {
      // The connection is put in the inherited m_repConn before the superclass submission starts.
      m_repConn = getRepositoryConnection(pageInfo);
      super.submitJob();
    }

    catch(Exception e)
    {
      // Only reached on failure: the exception message fills the {0} placeholder of
      // SUBMIT_JOB_FAILED_EXC. On success the method returns null.
      MessageFormat mf = 
        new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
      Object[] args = { e.getMessage() };
      error = mf.format(args);
    }
    return error;
  }

            public Parameter[] getJobParameters(){

                        // Five parameters, in order: the script, then the host user and password,
                        // then the database user and password.
                        Parameter parameters[] = new Parameter[5];

                        String dbuser = getTargetUserName();
                        String dbpass = getTargetPassword();
                        getJobName();
                        getJobDescription();

                        // The script holds every shrink statement of the active recommendations in
                        // one PL/SQL block.
                        String test_sql = generateAnalysisSQL(getShrinkSQL());
                        String userName = getHostUserName();
                        String password = getHostPassword();

                        parameters[0] = new Parameter("sql_script",test_sql);
                        parameters[1] = new Parameter("host_username",userName);
                        parameters[2] = new Parameter("host_password",password);
                        parameters[3] = new Parameter("db_username",dbuser);
                        parameters[4] = new Parameter("db_password",dbpass);

                        return parameters;
            }

            /**
             * Example: statements A and B give "\n begin \n EXECUTE IMMEDIATE 'A'; \n EXECUTE
             * IMMEDIATE 'B'; \n end; ". Each statement is placed between single quotes as it
             * stands.
             */
            public String generateAnalysisSQL(Vector sqlList) {
                StringBuffer shrinkSqlScript = new StringBuffer();
                // Generate SQL Script 
                shrinkSqlScript.append("\n begin ");
                Iterator iter = sqlList.iterator();
                String sql;
                while( iter.hasNext()){
                    sql = (String) iter.next();
                    shrinkSqlScript.append("\n EXECUTE IMMEDIATE '");
                    shrinkSqlScript.append(sql);
                    shrinkSqlScript.append("'; ");
                }
                // An empty list yields just the begin and end lines with no statements between
                // them.
                shrinkSqlScript.append("\n end; ");

                return shrinkSqlScript.toString();
            }

}
