/*
 * Extends the SDK credentials bean to open a database connection to a chosen target with the
 * entered credentials. Callers set the connect string and login kind, then call login. login
 * validates the credentials, connects through a factory shared by all instances, clears the ready
 * flag and saves the credentials. The remaining fields are plain holders for display and target
 * state.
 */
package oracle.sysman.db.dg.util;

import java.sql.SQLException;

import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsException;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

public class ConnectBean extends CredsBean 
{
  // SECTION: Constants 

  private static ConnectionFactory s_connFactory = new ConnectionFactory();


  // SECTION: Private variables 
  private String connectString = null;
  /**
   * dbLogin defaults to true, so getDefaultCredSet returns DBCredsSYSDBA until it is changed.
   */
  private boolean dbLogin = true;
  private boolean handleSkipOnErrors = false;

  private String connectMsg;

  private String title;
  private String header;

  private String connectTarget;

  private boolean isReady;

  private DBInfo dbInfo = null;

  private String credType;


  // SECTION: public method 

  public ConnectBean()
  {
  }


  /**
   * The login kind and credential type are set before delegating, so they are already in place
   * while the inherited two-argument initCreds runs.
   */
  public void initCreds(PageInfo pageinfo, String target, 
	   String type, boolean dblogin)
  {
    dbLogin = dblogin; 
    credType = type;
    initCreds(pageinfo, target);
  }

  public String getConnectTarget() {return connectTarget;}
  public void setConnectTarget(String val) {connectTarget = val;} 
  public DBInfo getDBInfo() {return dbInfo;}
  public void setDBInfo(DBInfo _dbInfo) {dbInfo = _dbInfo;}
   
  public boolean getDBLogin()
  {
    return dbLogin;
  }

  public void setDBLogin(boolean val)
  {
    dbLogin = val;
  }

  public boolean getHandleSkipOnErrors()
  {
    return handleSkipOnErrors;
  }


  public void setHandleSkipOnErrors(boolean val)
  {
    handleSkipOnErrors = val;
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String val)
  {
    title = val;
  }

  public String getHeader()
  {
    return header;
  }

  public void setHeader(String val)
  {
    header = val;
  }

  public String getConnectString()
  {
    return connectString;
  }

  public void setConnectString(String connectstring)
  {
    connectString = connectstring;
  }

  public boolean isReady()
  {
    return isReady;
  }


  public void setReady(boolean val)
  {
    isReady = val;
  }


  public String getCredType()
	         {return credType;}


  public String getDefaultCredSet() 
  {
    if (dbLogin)
      return "DBCredsSYSDBA";
    else
      return "DBHostCreds";
  }


  // SECTION: private method 


  protected void validateTypeCreds()
             throws CredsException
  {
    // no type specific validation
  }


  public EMConnection login(PageInfo pageinfo) 
	 throws ConnectException
  {
    EMConnection connection = null;
    try
    {
      // A non-null string from validateCreds is an error message and stops the login before any
      // connection is attempted.
      String err = validateCreds(pageinfo);
      if (err != null)
        throw new ConnectException(err);

      // a normal role connects without a role
      if (getRole().equalsIgnoreCase("normal"))
      {
        connection = (EMConnection) s_connFactory.createConnection(
  	              connectString,
                      getUserName(),
                      getPassword(),
		      null);
      }
      else
      {
        connection = (EMConnection) s_connFactory.createConnection(
  	              connectString,
                      getUserName(),
                      getPassword(),
		      getRole());
      }
    }
    catch (SQLException e)
    {
      // Both catches keep only the failure's message when wrapping it in a ConnectException.
      throw new ConnectException(e.getMessage());
    }
    catch(Exception e)
    {
      throw new ConnectException(e.getMessage());
    }
    // The ready flag is cleared and the credentials are saved only after a connection was created;
    // a failed login leaves both untouched.
    isReady = false;

    saveCreds(pageinfo);

    return connection;
  }
}
