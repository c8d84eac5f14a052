package oracle.sysman.db.dg.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * Talks to the Data Guard broker of a database: each request document is sent through the
 * SYS.DBMS_DRS package on a database session, and the reply is read by a StandbyXMLReader.
 */
public class StandbyImpl
{
  /** The broker call: the request document in, the reply document out. */
  private static final String BROKER_CALL = "{? = call SYS.DBMS_DRS.DO_CONTROL(?)}";

  protected ResourceBundle m_DGBundle;

  public StandbyImpl(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  /**
   * Sends inDoc to the broker on conn and reads the reply into xr. A failed call or a FAILURE
   * reply throws, with the ORA error number as exceptionId. With a context ("ignore_session" for a
   * state change, "switchover" for a graceful switchover) the database may restart behind the
   * session, so a call that fails because the session ended is not an error; xr then holds no
   * reply.
   */
  protected void executeSyncXML(StandbyXMLReader xr, XMLDocument inDoc, String context,
                                OracleConnection conn)
          throws VxxStandbyException
  {
    CallableStatement stmt = null;
    try
    {
      ByteArrayOutputStream request = new ByteArrayOutputStream();
      inDoc.print(request);
      stmt = conn.prepareCall(BROKER_CALL);
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.setString(2, request.toString("UTF-8"));
      stmt.execute();
      xr.parse(stmt.getString(1));
    }
    catch (SQLException e)
    {
      int code = e.getErrorCode();
      // ORA-01089, ORA-01092, ORA-03113 and ORA-03114: the session ended
      if (context != null && (code == 1089 || code == 1092 || code == 3113 || code == 3114))
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("StandbyImpl.executeSyncXML: session ended during " + context);
        return;
      }
      throw new VxxStandbyException(code, e.getMessage(), null);
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    if (StandbyInfo.FAILURE.equalsIgnoreCase(xr.getStatus()))
      throw new VxxStandbyException(errorNumber(xr.getErrorNum()), xr.getErrorText(), null);
  }

  private static int errorNumber(String num)
  {
    try
    {
      return Integer.parseInt(num);
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /**
   * The object of the last reply as a document: DRC gives a ConfigXMLDoc, SITE or DATABASE a
   * DBXMLDoc and TABLE a TableXMLDoc. Any other reply gives null.
   */
  protected StandbyXMLDoc getXMLDoc(StandbyXMLReader xr)
  {
    Element obj = xr.getObject();
    if (obj == null)
      return null;

    String name = obj.getNodeName();
    if (name.equals("DRC"))
      return new ConfigXMLDoc(obj);
    if (name.equals("SITE") || name.equals("DATABASE"))
      return new DBXMLDoc(obj);
    if (name.equals("TABLE"))
      return new TableXMLDoc(obj, m_DGBundle);
    return null;
  }

  /**
   * The value of a property of the object with the given id, or null when the reply holds no
   * VALUE.
   */
  public String getPropertyUsingID(String name, String id, OracleConnection conn)
          throws VxxStandbyException
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    executeSyncXML(xr, RequestXMLDoc.buildPropertyRequest(name, id), null, conn);

    Element value = xr.getObject();
    if (value == null || !value.getNodeName().equals("VALUE"))
      return null;
    return value.getAttribute("value");
  }

  public String getProperty(String name, String id, OracleConnection conn)
          throws VxxStandbyException
  {
    return getPropertyUsingID(name, id, conn);
  }

  /**
   * The status of the object with the given id: status, error text and error number ("0" when
   * none). A failed request is reported as a FAILURE status rather than thrown.
   */
  public String[] getStatus(String id, OracleConnection conn)
  {
    String[] status = new String[3];
    StandbyXMLReader xr = new StandbyXMLReader();
    try
    {
      executeSyncXML(xr, RequestXMLDoc.buildPropertyRequest("STATUS", id), null, conn);
      status[0] = xr.getStatus();
      status[1] = xr.getErrorText();
      status[2] = xr.getErrorNum();
    }
    catch (VxxStandbyException e)
    {
      status[0] = StandbyInfo.FAILURE;
      status[1] = e.getMessage();
      status[2] = String.valueOf(e.exceptionId);
    }
    if (status[2] == null || status[2].length() == 0)
      status[2] = "0";
    return status;
  }

  /**
   * Enables the object with the given id through the given session.
   */
  public void enable(OracleConnection conn, String objectID)
          throws VxxStandbyException
  {
    executeSyncXML(new StandbyXMLReader(), RequestXMLDoc.buildDoCommandRequest("Enable", objectID),
                   null, conn);
  }

  /**
   * Has the broker verify the whole configuration (object 0) again.
   */
  public void verifyObject(OracleConnection conn)
          throws VxxStandbyException
  {
    executeSyncXML(new StandbyXMLReader(), RequestXMLDoc.buildDoCommandRequest("Verify", "0"),
                   null, conn);
  }
}
