/*
 * Loads a named SQL tuning set lazily from the database. setName and init must come first. getId
 * and getDescription fetch the definition row on first use. getStatements uses getId to fetch the
 * statements and wraps each one as an SQLStmt, with its text cut to SQLStmt.PORTION_LENGTH
 * characters. Results are cached in fields.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SQLTuningSet
  extends DBMonitoringObject
{
  private EMConnection connection;
  private int id = -1;
  private String name;
  private String owner;
  private String description;
  private java.util.Date dateCreated;
  private java.util.Date dateLastModified;

  private Vector statements;

  protected void init(EMConnection connection)
    throws Exception
  {
    this.connection = connection;
  }

  public EMConnection getEMConnection()
  {
    return connection;
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
    return rb.getString("STS_HEADER");
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /**
   * Rejects a null or empty name before querying. Raises InvalidSTSException, with the name
   * formatted into the message, when no row matches. Otherwise fills id, owner, description and
   * both dates from the first row.
   */
  private void queryDefinitionByName()
    throws SQLException, SQLTuningException
  {
    if ((name == null) || (name.equals("")))
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      String msg = rb.getString("STS_NAME_NOT_SET");
      throw new SQLTuningException(msg);
    }

    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.sqlsetDefByName);
      stmt.setString(1, getName());
      rset = stmt.executeQuery();

      if (!rset.next())
      {
        ResourceBundle rb =ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
        String s1 = getName();
        Object[] args = { s1 };
        String msg = MessageFormat.format(rb.getString("STS_NOT_FOUND"), args);
        throw new InvalidSTSException(msg);
      }

      id = rset.getInt(1);
      owner = rset.getString(2);
      description = rset.getString(3);
      dateCreated = rset.getDate(4);
      dateLastModified = rset.getDate(5);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  public String getDescription()
    throws SQLException, SQLTuningException
  {
    // dateCreated serves as the loaded marker, so a set whose creation date comes back null is
    // queried again on each call.
    if (dateCreated == null)
      queryDefinitionByName();

    return description;
  }

  private void queryStatements()
    throws SQLException, SQLTuningException
  {
    // The vector is assigned before querying, so from this point on getStatements treats the set
    // as loaded.
    statements = new Vector();

    int id = getId();
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try
    {
      stmt = connection.prepareStatement(TuningSQL.sqlsetStmts);
      stmt.setInt(1, id);
      rset = stmt.executeQuery();

      while (rset.next())
      {
        String signature = rset.getString(1);

        Clob sqlTextClob = rset.getClob(2);

        String schema = rset.getString(3);
        // The full CLOB length is stored, even though only the first PORTION_LENGTH characters of
        // text are kept.
        long length = sqlTextClob.length();

        String firstPortion = sqlTextClob.getSubString(1L,SQLStmt.PORTION_LENGTH);
        statements.addElement(new SQLStmt(signature, length, firstPortion, schema));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  public Vector getStatements()
    throws SQLException, SQLTuningException
  {
    if (statements == null)
      queryStatements();

    return statements;
  }

  public int getId()
    throws SQLException, SQLTuningException
  {
    // A value of -1 means the definition row has not been read yet.
    if (id == -1)
      queryDefinitionByName();

    return id;
  }

}
