/*
 * Loads an existing Java source object's state from the data dictionary into a
 * JavaSourceAttributes instance. initialize casts the attributes once and fills them in a fixed
 * order: type, status and time, then errors, source text, resolvers and schema list. The source
 * step reads dba_source joined to javasnm so a long class name can match its stored short name,
 * and rebuilds the text line by line. getErrorSql supplies the matching dba_errors query, and one
 * shared instance is created lazily and reused.
 */
package oracle.sysman.emo.adm.schema.java.javasource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.java.DBJavaObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Database java source initializer class. 
 * Initializes the specified attributes from an instance of JavaSourceAttributes.
 */
public class  DBJavaSourceInitializer extends DBJavaObjectInitializer 
{
  /**
   * Shared instance, created on the first getInstance call and reused after that.
   */
  private static DBJavaSourceInitializer s_instance = null;

 /**
  * Returns the initializer instance to be used for initializing the JavaSource object.
  * @return EMObjectInitializer initializer to be used for initializing the JavaSource object.
  */
  public static EMObjectInitializer getInitializer(String dbVersion) 
  {
    // dbVersion is not consulted, so every version gets the same instance.
    return getInstance();
  }

  protected static DBJavaSourceInitializer getInstance() 
  {
    
    if (s_instance == null) {
      s_instance = new DBJavaSourceInitializer();
    }

    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection con) 
  throws AdminObjectException {
    // Throws ClassCastException if the attributes are not JavaSourceAttributes.
    JavaSourceAttributes javasourceAttr = (JavaSourceAttributes)attribute;

    initializeTypeStatusAndTime(javasourceAttr, con);
    initializeErrors(javasourceAttr, con);
    initializeSource(javasourceAttr, con);
    initializeResolvers(javasourceAttr, con);
    initializeSchemaList(javasourceAttr, con);
  }


  private void initializeSource(Attributes attribute, EMConnection con) throws AdminObjectException {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try {
      JavaSourceAttributes javasourceAtt = (JavaSourceAttributes)attribute;
      int i = 1;
      // A null connection becomes an SQLException, so it is reported as the AdminObjectException
      // below.
      if (con == null) throw new SQLException();

      // The outer join lets NVL compare the mapped long name when one exists, and the stored name
      // otherwise; ordering by line rebuilds the text in sequence.
      stmt = con.prepareStatement("SELECT text FROM dba_source s, javasnm l WHERE s.owner = ? AND s.name = l.short(+) and NVL(l.longname, s.name) = ? AND s.type = 'JAVA SOURCE' ORDER BY s.line");

      //add the appropriate values to the prepared stmt object..set input parameter

      stmt.setString(i++, javasourceAtt.m_schemaName);
      // Binding order must match the placeholders: owner first, then name.
      stmt.setString(i++, javasourceAtt.name);

      result = stmt.executeQuery();
      initializeSource(result, javasourceAtt);

    } catch (SQLException e) {
      throw new AdminObjectException("Failed initialize javasource object: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    } 
  }


  protected void initializeTypeStatusAndTime(Attributes attribute, EMConnection con) throws AdminObjectException {
    super.initializeTypeStatusAndTime(attribute, con);
  }


  private static void initializeSource(ResultSet result, JavaSourceAttributes current) throws AdminObjectException {
    try {
	String line = "";
	String sourceBuffer = "";

        // Each row adds CRLF before its text, so rows "a" and "b" give "\r\na\r\nb"; a null row
        // adds only CRLF; no rows leaves "".
        while (result.next()) {
        line = result.getString(1);

        if (line != null) 
          sourceBuffer = sourceBuffer + "\r\n" + line;
        else 
          sourceBuffer = sourceBuffer + "\r\n"; 
      
        }
        current.source = sourceBuffer;
    } catch (SQLException e) {
        throw new AdminObjectException("Failed initialize JavaSource object: " + 
                                                 e.getMessage());
    }
  }

  /**
   * Uses the same name-matching join as the source query, with two placeholders (owner, then
   * name), and returns errors in sequence order.
   */
  public String getErrorSql() {
    return "SELECT s.text FROM dba_errors s, javasnm l " + 
    "WHERE s.owner = ? AND s.name = l.short(+) AND NVL(l.longname, s.name) = ? " +
    "AND s.type = 'JAVA SOURCE' ORDER BY s.sequence"; 
  }
}
