/*
 * Builds SQL text against the dictionary tables sys.obj$, sys.dependency$ and sys.user$ to list
 * what a named object references or what references it, choosing between the type# and type column
 * names by whether the connected database is version 8.0 or later. Callers record the source
 * object and direction with getDependencies or getDependents, run one or more query strings
 * through execute, then loop on nextDependency and read each row's columns through the getters.
 * initialize copies every query result into a String[][] before any row is read, so the JDBC
 * statement is already closed at that point. Two index helpers query dba_indexes and
 * dba_part_indexes with bound parameters.
 */
package oracle.sysman.emo.adm.showdep;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class DependQuery
{
  /**
   * Object-type codes in the caller's own numbering, used only as switch keys in
   * getDBTypeNumForDBObjectQuery; they differ from the type# strings below (FUNCTION is 3 here but
   * FUNCTION_NUM is 8), so the two sets must not be mixed.
   */
  public final static int VXX_TYPE_VIEW          = 17;
  public final static int VXX_TYPE_TRIGGER       = 15;
  public final static int VXX_TYPE_PROCEDURE     = 7;
  public final static int VXX_TYPE_FUNCTION      = 3;
  public final static int VXX_TYPE_PACKAGE_BODY  = 6;

  /**
   * These are the values stored in m_depDirection and returned by getDependDirection.
   */
  public final static int DEPENDENCIES = 0;     // dependencies 
  public final static int DEPENDENTS = 1;       // dependents

                                                    
    // This variable stores the result of a query form the dba_dependencies table
  private String [][] m_resultSet = null;
  /**
   * Number of rows in m_resultSet; stays -1 until execute has run.
   */
  private int m_rowCount = -1;
  /**
   * Cursor into m_resultSet; -1 means before the first row, so nextDependency must be called
   * before any getter reads a row.
   */
  private int m_currentRow = -1;  

    // these variables control the types of objects that can have 
    // dependencies and/or dependents. They are set to true for 
    // database object handles that do not need to check for the 
    // contents of dba_dependencies before constructing database 
    // querys 
  private boolean m_noDependencies = false;  
  private boolean m_noDependents = false;
  
    // it is either 1 (Dependents ) or 0 (Dependencies)
  private int m_depDirection;
    // schema and name of the source object, set by
    // getDependencies() and getDependents()
  private String m_srcSchema = null;
  private String m_srcName = null;
  
  
    // below are the numbers corresponding to the various types
    // of objects in Oracle, these corrospond to the object$.type#
  final static String NEXT_OBJECT_NUM     = "0";
  final static String INDEX_NUM           = "1";
  final static String TABLE_NUM           = "2";
  final static String CLUSTER_NUM         = "3";
  final static String VIEW_NUM            = "4";
  final static String SYNONYM_NUM         = "5";
  final static String SEQUENCE_NUM        = "6";
  final static String PROCEDURE_NUM       = "7";
  final static String FUNCTION_NUM        = "8";
  final static String PACKAGE_NUM         = "9";
  final static String NON_EXISTENT_NUM    = "10";
  final static String PACKAGE_BODY_NUM    = "11";
  final static String TRIGGER_NUM         = "12";
  final static String TYPE_NUM            = "13";
  final static String TYPE_BODY_NUM       = "14";

  
  /**
   * Dependencies text for 8.0 and later, assembled as A + schema + B + name + C. It returns five
   * columns per referenced object: decoded type text, name, owner (po.remoteowner when po.linkname
   * is not null, otherwise the owning user), the constant 'SOFT' and the constant 'REFERENCED'.
   */
  final static private String DBA_DEPENDENCIES_V8_A       = 
   "SELECT DECODE( po.type#, " +
   "0, 'NEXT OBJECT', " +
   "1, 'INDEX', " + 
   "2, 'TABLE', " + 
   "3, 'CLUSTER'," +
   "4, 'VIEW', " + 
   "5, 'SYNONYM', " + 
   "6, 'SEQUENCE', " + 
   "7, 'PROCEDURE', " + 
   "8, 'FUNCTION', " +
   "9, 'PACKAGE', " + 
   "10, 'NON-EXISTENT', " +
   "11, 'PACKAGE BODY', "+ 
   "12, 'TRIGGER', " + 
   "13, 'TYPE', " + 
   "14, 'TYPE BODY', 'UNDEFINED'), " + 
   "po.name, " + 
   "decode(po.linkname, null, pu.name, po.remoteowner), "+
  "'SOFT', " + 
  "'REFERENCED' " + 
  "FROM sys.obj$ o, "+ 
  "sys.obj$ po, " + 
  "sys.dependency$ d, "+ 
  "sys.user$ u, " +
  "sys.user$ pu " + 
  "WHERE o.obj# = d.d_obj# "+ 
  "AND o.owner# = u.user# "+
  "AND po.obj# = d.p_obj# "+ 
  "AND po.owner# = pu.user# "+
  "AND u.name = '";
  
  final static private String DBA_DEPENDENCIES_V8_B =  
  
  "' AND o.name = '";
 
  /**
   * Drops referenced objects of type 10, which the DECODE labels NON-EXISTENT.
   */
  final static private String DBA_DEPENDENCIES_V8_C =
  "' AND po.type# != 10 ";
  
  
  /**
   * Variant not tied to one object name that returns two more columns, the dependent's owner and
   * name, read back by getOwner and getName at indexes 5 and 6. The first %s takes the dependent's
   * type number and the second an extra trailing clause; both must be filled before the text is
   * run, since getScopedDbaDependencies returns it unfilled.
   */
  final static private String SCOPED_DBA_DEPENDENCIES_V8       =  
   "SELECT DECODE( po.type#, " +
   "0, 'NEXT OBJECT', " +
   "1, 'INDEX', " + 
   "2, 'TABLE', " + 
   "3, 'CLUSTER'," +
   "4, 'VIEW', " + 
   "5, 'SYNONYM', " + 
   "6, 'SEQUENCE', " + 
   "7, 'PROCEDURE', " + 
   "8, 'FUNCTION', " +
   "9, 'PACKAGE', " + 
   "10, 'NON-EXISTENT', " +
   "11, 'PACKAGE BODY', "+ 
   "12, 'TRIGGER', " + 
   "13, 'TYPE', " + 
   "14, 'TYPE BODY', 'UNDEFINED'), " + 
   "po.name, " + 
   "decode(po.linkname, null, pu.name, po.remoteowner), "+
  "'SOFT', " + 
  "'REFERENCED', " + 
  "u.name, o.name " + 
  " FROM sys.obj$ o, "+ 
  "sys.obj$ po, " + 
  "sys.dependency$ d, "+ 
  "sys.user$ u, " +
  "sys.user$ pu " + 
  "WHERE o.obj# = d.d_obj# "+ 
  "AND o.owner# = u.user# "+
  "AND po.obj# = d.p_obj# "+ 
  "AND po.owner# = pu.user# "+
  "AND o.type# = %s " + 
  "AND po.type# != 10 " +
  "%s";
  
  /**
   * Dependents text, assembled as A + typenum + B + schema + C + name + D. Here the roles flip: po
   * is the source matched by type, owner and name, and the selected columns describe o, the object
   * that depends on it. ORDER BY 1 sorts rows by the decoded type text.
   */
  final static private String DBA_DEPENDENTS_V8_A       =  
   "SELECT DECODE( o.type#, " +
   "0, 'NEXT OBJECT', " +
   "1, 'INDEX', " + 
   "2, 'TABLE', " + 
   "3, 'CLUSTER'," +
   "4, 'VIEW', " + 
   "5, 'SYNONYM', " + 
   "6, 'SEQUENCE', " + 
   "7, 'PROCEDURE', " + 
   "8, 'FUNCTION', " +
   "9, 'PACKAGE', " + 
   "10, 'NON-EXISTENT', " +
   "11, 'PACKAGE BODY', "+ 
   "12, 'TRIGGER', " + 
   "13, 'TYPE', " + 
   "14, 'TYPE BODY', 'UNDEFINED'), " + 
   "o.name, u.name, " + 
  "'SOFT', " + 
  "'REFERENCED' " + 
  "FROM sys.obj$ o, "+ 
  "sys.obj$ po, " + 
  "sys.dependency$ d, "+ 
  "sys.user$ u, " +
  "sys.user$ pu " + 
  "WHERE o.obj# = d.d_obj# "+ 
  "AND o.owner# = u.user# "+
  "AND po.obj# = d.p_obj# "+ 
  "AND po.owner# = pu.user# "+
  "AND po.type# = ";
  
  final static private String DBA_DEPENDENTS_V8_B =  
  " AND decode(po.linkname, null, pu.name, po.remoteowner) = '";
  final static private String DBA_DEPENDENTS_V8_C =  
  "' AND po.name = '";  
   private final static String DBA_DEPENDENTS_V8_D =  
  "' ORDER BY 1 ";
  
////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////
  
  final static private String DBA_DEPENDENCIES_V7_A               = 
   "SELECT DECODE( po.type, " +
   "0, 'NEXT OBJECT', " +
   "1, 'INDEX', " + 
   "2, 'TABLE', " + 
   "3, 'CLUSTER'," +
   "4, 'VIEW', " + 
   "5, 'SYNONYM', " + 
   "6, 'SEQUENCE', " + 
   "7, 'PROCEDURE', " + 
   "8, 'FUNCTION', " +
   "9, 'PACKAGE', " + 
   "10, 'NON-EXISTENT', " +
   "11, 'PACKAGE BODY', "+
   "12, 'TRIGGER', " + 
   "13, 'TYPE', " + 
   "14, 'TYPE BODY', 'UNDEFINED'), " + 
   "po.name, " + 
   "decode(po.linkname, null, pu.name, po.remoteowner), "+
  "'SOFT', " + 
  "'REFERENCED' " + 
  "FROM sys.obj$ o, "+ 
  "sys.obj$ po, " + 
  "sys.dependency$ d, "+ 
  "sys.user$ u, " +
  "sys.user$ pu " + 
  "WHERE o.obj# = d.d_obj# "+ 
  "AND o.owner# = u.user# "+
  "AND po.obj# = d.p_obj# "+ 
  "AND po.owner# = pu.user# "+
  "AND u.name = '";
  
  final static private String DBA_DEPENDENCIES_V7_B =  
  
  "' AND o.name = '";
 
  final static private String DBA_DEPENDENCIES_V7_C =
  "' AND po.type != 10 ";
  
  final static private String SCOPED_DBA_DEPENDENCIES_V7 =  
  
  "SELECT DECODE( po.type, " +
  "0, 'NEXT OBJECT', " +
  "1, 'INDEX', " + 
  "2, 'TABLE', " + 
  "3, 'CLUSTER'," +
  "4, 'VIEW', " + 
  "5, 'SYNONYM', " + 
  "6, 'SEQUENCE', " + 
  "7, 'PROCEDURE', " + 
  "8, 'FUNCTION', " +
  "9, 'PACKAGE', " + 
  "10, 'NON-EXISTENT', " +
  "11, 'PACKAGE BODY', "+
  "12, 'TRIGGER', " + 
  "13, 'TYPE', " + 
  "14, 'TYPE BODY', 'UNDEFINED'), " + 
  "po.name, " + 
  "decode(po.linkname, null, pu.name, po.remoteowner), "+
 "'SOFT', " + 
 "'REFERENCED', " + 
 "u.name, o.name "+
 "FROM sys.obj$ o, "+ 
 "sys.obj$ po, " + 
 "sys.dependency$ d, "+ 
 "sys.user$ u, " +
 "sys.user$ pu " + 
 "WHERE o.obj# = d.d_obj# "+ 
 "AND o.owner# = u.user# "+
 "AND po.obj# = d.p_obj# "+ 
 "AND po.owner# = pu.user# "+
 "AND o.type = %s " +
 "AND po.type != 10 " +
 "%s";
 
  
  /**
   * Pre-8.0 dependents text, differing from the 8.0 one only in the type column name.
   */
  final static private String DBA_DEPENDENTS_V7_A       =  
   "SELECT DECODE( o.type, " +
   "0, 'NEXT OBJECT', " +
   "1, 'INDEX', " + 
   "2, 'TABLE', " + 
   "3, 'CLUSTER'," +
   "4, 'VIEW', " + 
   "5, 'SYNONYM', " + 
   "6, 'SEQUENCE', " + 
   "7, 'PROCEDURE', " + 
   "8, 'FUNCTION', " +
   "9, 'PACKAGE', " + 
   "10, 'NON-EXISTENT', " +
   "11, 'PACKAGE BODY', "+  
   "12, 'TRIGGER', " + 
   "13, 'TYPE', " + 
   "14, 'TYPE BODY', 'UNDEFINED'), " + 
   "o.name, u.name, " + 
  "'SOFT', " + 
  "'REFERENCED' " + 
  "FROM sys.obj$ o, "+ 
  "sys.obj$ po, " + 
  "sys.dependency$ d, "+ 
  "sys.user$ u, " +
  "sys.user$ pu " + 
  "WHERE o.obj# = d.d_obj# "+ 
  "AND o.owner# = u.user# "+
  "AND po.obj# = d.p_obj# "+ 
  "AND po.owner# = pu.user# "+
  "AND po.type = ";
  
  final static private String DBA_DEPENDENTS_V7_B =  
  " AND decode(po.linkname, null, pu.name, po.remoteowner) = '";
  final static private String DBA_DEPENDENTS_V7_C =  
  "' AND po.name = '";  
   private final static String DBA_DEPENDENTS_V7_D =  
  "' ORDER BY 1 ";

/////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////
  
  final static private String DBA_DEPENDENCIES_AND_OWNER_V8_A = 
  "SELECT 'USER', '";
  final static private String DBA_DEPENDENCIES_AND_OWNER_V8_B = 
  "', NULL, 'HARD', 'OWNER' FROM DUAL UNION ";
  /**
   * Identical text to the 8.0 pair.
   */
  final static private String DBA_DEPENDENCIES_AND_OWNER_V7_A = 
  "SELECT 'USER', '";
  final static private String DBA_DEPENDENCIES_AND_OWNER_V7_B = 
  "', NULL, 'HARD', 'OWNER' FROM DUAL UNION ";
  
  private EMConnection m_conn = null;
  
  public DependQuery( EMConnection conn)
  {     
    m_conn = conn; 
  }


  /**
   * Returns 0 when the reported version string equals version exactly, 1 when
   * isVersionEqualOrHigher accepts it, else -1. Callers test only >= 0 or < 0 against "8.0", so an
   * exact match and a higher version take the same branch.
   */
  public int compareDBVersionTo( String version)
  {
    if( m_conn.getDBVersion().equals( version))
      return 0;

    if( m_conn.isVersionEqualOrHigher( version))
      return 1;

    return -1;
  }

  /**
   * Doubles each single quote so the value can sit inside a '...' SQL literal; for example O'BRIEN
   * becomes O''BRIEN. A null value gives null, which string concatenation then writes into the SQL
   * as the text null.
   */
  private static String quoteLiteral( String value)
  {
      if( value == null )
        return null;
      StringBuffer buf = new StringBuffer( value.length());
      for( int i = 0; i < value.length(); i++ )
      {
          char c = value.charAt( i);
          if( c == '\'' )
            buf.append( '\'');
          buf.append( c);
      }
      return buf.toString();
  }

    /**
     * Builds the full dependencies query for one object; schema HR and name EMP_VIEW end in AND
     * u.name = 'HR' AND o.name = 'EMP_VIEW' AND po.type# != 10.
     */
    String getDbaDependencies( String name, String schema)
    {
        if( compareDBVersionTo("8.0") >= 0 )
        {
          String DBA_DEPENDENCIES_V8_1 = DBA_DEPENDENCIES_V8_A + quoteLiteral( schema) 
            + DBA_DEPENDENCIES_V8_B + quoteLiteral( name) + 
            
            DBA_DEPENDENCIES_V8_C;
            return DBA_DEPENDENCIES_V8_1;
        }
        else
        {
            String DBA_DEPENDENCIES_V7_1 = DBA_DEPENDENCIES_V7_A + quoteLiteral( schema) 
            + DBA_DEPENDENCIES_V7_B + quoteLiteral( name)+ 
            
            DBA_DEPENDENCIES_V7_C;
 
           return DBA_DEPENDENCIES_V7_1;
        }
        
    }
    
   /**
    * Same query with duplicate rows removed: substring(7) cuts the seven characters "SELECT " from
    * the front of the A constant, so prefixing "SELECT DISTINCT " yields SELECT DISTINCT
    * DECODE(...). The cut depends on the constant starting with exactly that text.
    */
   String getDbaDependencies1( String name, String schema)
   {
        if( compareDBVersionTo("8.0") >= 0 )
        {
          String DBA_DEPENDENCIES_V8_1 = "SELECT DISTINCT "+DBA_DEPENDENCIES_V8_A.substring(7) + quoteLiteral( schema) 
            + DBA_DEPENDENCIES_V8_B + quoteLiteral( name)+ 
            
            DBA_DEPENDENCIES_V8_C;
        
            return DBA_DEPENDENCIES_V8_1;
        }
        else
        {
            String DBA_DEPENDENCIES_V7_1 = "SELECT DISTINCT "+DBA_DEPENDENCIES_V7_A.substring(7) + quoteLiteral( schema) 
            + DBA_DEPENDENCIES_V7_B + quoteLiteral( name)+ 
            
            DBA_DEPENDENCIES_V7_C;
 
         
            return DBA_DEPENDENCIES_V7_1;
         }
    }
   
   /**
    * Returns the template with both %s markers still in place; the caller passes whether the
    * database is 8.0 or later instead of this method asking compareDBVersionTo.
    */
   String getScopedDbaDependencies( boolean bGrEq80)
   {
       if( bGrEq80) 
        return SCOPED_DBA_DEPENDENCIES_V8;
       else
        return SCOPED_DBA_DEPENDENCIES_V7;
   }        
    
    
    
    /**
     * typenum goes in as a bare number, so passing PROCEDURE_NUM gives po.type# = 7; schema and
     * name are quoted literals.
     */
    String getDbaDependents( String name, String schema, String typenum)
    {
         if( compareDBVersionTo("8.0") >= 0 )
        {
        
        String DBA_DEPENDENTS_V8_1 = DBA_DEPENDENTS_V8_A + typenum + 
        DBA_DEPENDENTS_V8_B + quoteLiteral( schema) + DBA_DEPENDENTS_V8_C + quoteLiteral( name) 
        + DBA_DEPENDENTS_V8_D;

        return DBA_DEPENDENTS_V8_1; 
        }
            else
            {
            String DBA_DEPENDENTS_V7_1 = DBA_DEPENDENTS_V7_A + typenum + 
            DBA_DEPENDENTS_V7_B + quoteLiteral( schema) + DBA_DEPENDENTS_V7_C + quoteLiteral( name) 
            + DBA_DEPENDENTS_V7_D;
            
           return DBA_DEPENDENTS_V7_1;    
            }
    }

    /**
     * Adds the owner row to the dependencies query, so the owning user appears as one more row
     * with reason OWNER alongside the referenced objects. Both branches build identical prefix
     * text; the version only changes which dependencies text getDbaDependencies appends.
     */
    String getDbaDependenciesAndOwner( String name, String schema)
    {
         if( compareDBVersionTo("8.0") >= 0 )
        {
        
             String DBA_DEPENDENCIES_AND_OWNER_V8_1 =     
  DBA_DEPENDENCIES_AND_OWNER_V8_A + quoteLiteral( schema) + DBA_DEPENDENCIES_AND_OWNER_V8_B 
  + getDbaDependencies( name, schema);
             return DBA_DEPENDENCIES_AND_OWNER_V8_1;    
            
        }
            else
            {
           
             String DBA_DEPENDENCIES_AND_OWNER_V7_1 =     
  DBA_DEPENDENCIES_AND_OWNER_V7_A + quoteLiteral( schema) + DBA_DEPENDENCIES_AND_OWNER_V7_B 
  + getDbaDependencies( name, schema);
        
            return DBA_DEPENDENCIES_AND_OWNER_V7_1;                
                
            }
    }
  
  /**
   * Only records the source object and sets the direction; no query runs here, and rows from any
   * earlier execute are left in place.
   */
  public void getDependencies( String name, String schema)
   throws AdminObjectException
  {
        m_srcName = name;
        m_srcSchema = schema;
        m_depDirection = DEPENDENCIES;   
        
  }
  
  public void getDependents( String name, String schema)
   throws AdminObjectException
  {
        m_srcName = name;
        m_srcSchema = schema;
        m_depDirection = DEPENDENTS;     
        
  }
  
  /**
   * Replaces any previous rows with the result of one query and moves the cursor back to before
   * the first row.
   */
  protected void execute( String sql)
   throws AdminObjectException
  {
        m_resultSet = initialize( sql);     
        m_rowCount = m_resultSet.length;
        m_currentRow = -1;   
  }
  
  /**
   * Runs each non-empty string in turn and concatenates their rows in array order; queries
   * yielding 2, 0 and 3 rows give rows 0-1 from the first and 2-4 from the third. Empty strings
   * are skipped without running, and resultArray is filled by nonEmptySqlCount so the copy loop
   * visits only queries that ran. A failing query throws before m_resultSet is changed.
   */
  protected void execute( String sqls[])
   throws AdminObjectException
  {
        String sql = null;
        String result[][] = null;
        String resultArray[][][] = new String[sqls.length][][];
        int nonEmptySqlCount = 0;
        int resultSetRows = 0;
        for( int i=0; i<sqls.length; i++ )
        {
            sql = sqls[i];
            if( !sql.equals("") )
            {
                result = initialize( sql);
                resultArray[nonEmptySqlCount] = result;
                resultSetRows += result.length;
                nonEmptySqlCount++;
            }
        }
        m_resultSet = new String[resultSetRows][];
        int resultSetIndex = 0;
        for( int i=0; i<nonEmptySqlCount; i++ )
        {
            result = resultArray[i];
            for( int j=0; j<result.length; j++ )
                m_resultSet[resultSetIndex+j] = result[j];
            resultSetIndex += result.length;
        }
        
        m_rowCount = m_resultSet.length;
        m_currentRow = -1;   
    }

    // setNoDependencies() and setNoDependents() mark that dependencies
    // or dependents cannot exist for this object at all
  protected void setNoDependencies()
  {
        m_noDependencies = true;
  }
          
  protected void setNoDependents()
  {
        m_noDependents = true;  
  }
      
  
  
  
  /**
   * Reports false once setNoDependencies has been called; nothing in this class resets the flag.
   */
  final public boolean canHaveDependencies()
  {
    return  !m_noDependencies;
  }

  final public boolean canHaveDependents()
  {
    return  !m_noDependents;
  }
  
  final public int getDependDirection()
  {
    return  m_depDirection;
  }

  
  /**
   * Static, so a subclass can only hide it, not override it; DependQuery.getQuerySourceType()
   * returns the empty string.
   */
  public static String getQuerySourceType()
  {
      return "";
  }
  
  final public String getQuerySourceSchema()
  {
      return m_srcSchema;
  }

  final public String getQuerySourceName()
  {
      return m_srcName;
  }  
  
  /**
   * Advances the cursor and reports whether it now points at a row: with 3 rows, successive calls
   * return true, true, true, then false when the index reaches 3. Returns false without moving
   * when no query has been executed.
   */
  public boolean nextDependency()
  {   
    if (m_resultSet == null)  { return  false; }

    ++m_currentRow;

    if (m_currentRow == m_rowCount)  { return  false; }

    return  true;
  }

  
  /**
   * Each row getter reads the row at m_currentRow, so it is valid only after nextDependency has
   * returned true; columns 0 to 4 are type, name, schema, hardness and reason, in the order the
   * queries select them.
   */
  public String getDepType()
  {
        return m_resultSet[m_currentRow][0];
  }
  
  public String getDepName()
  {
        return m_resultSet[m_currentRow][1];
  }

  public String getDepSchema()
  {
        return m_resultSet[m_currentRow][2];
  }

  /**
   * True for the owner row's 'HARD'; the dependency and dependent query texts here put 'SOFT' in
   * this column.
   */
  public boolean isDepHard()
  {
        return m_resultSet[m_currentRow][3].equals("HARD");
  }  
 
  public String getDepHardness()
  {
	return m_resultSet[m_currentRow][3];
  }
 
  public String getDepReason()
  {
        return m_resultSet[m_currentRow][4];
  }    
  
  /**
   * Returns column 5 when the row has more than five columns and null otherwise, so five-column
   * rows give null instead of an index error. On rows from the scoped queries, column 5 is the
   * dependent's owner.
   */
  public String getFKConstraintName()
  {
	 if( m_resultSet[m_currentRow].length > 5 )
	  return m_resultSet[m_currentRow][5];
	else
	  return null;
  } 

  public boolean isConstrRelevant() {return false;}

    // owner and name of the depending object, as returned by the
    // scoped dependency queries
  public String getOwner()
  {
        // Needs rows from a scoped query; on a five-column row this index throws
        // ArrayIndexOutOfBoundsException.
        return m_resultSet[m_currentRow][5];
  }
  
  public String getName()
  {
        return m_resultSet[m_currentRow][6];
  }


    // maps a VXX object type to the obj$ type# of the db object
   private static String getDBTypeNumForDBObjectQuery( int vxxType)
    {
        String typeStr = null;

        switch( vxxType)
        {
            case VXX_TYPE_VIEW:
                typeStr = VIEW_NUM;
                break;
                
            case VXX_TYPE_TRIGGER:
                typeStr = TRIGGER_NUM;
                break;
                
            case VXX_TYPE_PROCEDURE:
                typeStr = PROCEDURE_NUM;
                break;
                
            case VXX_TYPE_FUNCTION:
                typeStr = FUNCTION_NUM;
                break;
            case VXX_TYPE_PACKAGE_BODY:
                typeStr = PACKAGE_BODY_NUM;
                break;         
         }

        return typeStr;
    } 

    
 
    
 /**
  * Runs sql and copies every column of every row as text with getString; JDBC columns are 1-based,
  * hence i + 1. Each row is wrapped in a String[1][n] in the Vector and unwrapped into strResult
  * afterwards. No rows give an empty array, and a missing connection gives null without running
  * anything. SQLException is rethrown as AdminObjectException with its message, and finally closes
  * the statement and result set on both paths.
  */
 public String [][] initialize( String sql)
    throws AdminObjectException
    {
        
        String[][] strResult;
        PreparedStatement stmt = null;
        ResultSet result = null;
        
        if( m_conn == null ) 
          return null;
          
       
        Vector vecResult = new Vector();
        strResult = new String[0][];
    
        try
        {
            stmt = m_conn.prepareStatement( sql);            
            result = stmt.executeQuery();
            ResultSetMetaData resultMetaData = result.getMetaData();     
            while( result.next() )
            {
                String[][] strTemp = new String[1][resultMetaData.getColumnCount()];                
                for( int i = 0; i < resultMetaData.getColumnCount(); i++ )
                    strTemp[0][i] =  result.getString(i +1);
                    
                vecResult.addElement( strTemp );
            }
            
            strResult = new String[vecResult.size()][];
            for( int i = 0; i < vecResult.size(); i++ )
            {
                String[][] strTemp = (String[][])vecResult.elementAt( i );
                strResult[i] = strTemp[0];
            }                   
        }
        catch( SQLException e)
        {         
            throw new AdminObjectException(
             "Failed to initialize depend object: " +      
             e.getMessage());   
        } 
        finally
        {
            JDBCUtil.close( stmt, result);
        }
        
        return strResult;
  }     
        
   /**
   *  Checks if the index is partitioned or not
   **/
 protected boolean checkIndexPartitioned( String name, String schema)
    throws AdminObjectException
    {
        // A missing connection or a version below 8.0 gives false without querying. Otherwise the
        // result is true only when dba_indexes has a row whose partitioned column is exactly YES;
        // no row also gives false.
        if( m_conn == null ) 
          return false;
        
        // Schema and name are bound as parameters here instead of being spliced in like the
        // dependency texts.
        String sql = 
            "SELECT partitioned FROM sys.dba_indexes " + 
            "WHERE owner= ? AND index_name= ?";
       
        PreparedStatement stmt = null;
        ResultSet result = null;
    
        try
        {
            
            if( compareDBVersionTo("8.0") < 0 ) 
              return false;
            
            stmt = m_conn.prepareStatement( sql);
            stmt.setString( 1, schema);
            stmt.setString( 2, name);
            result = stmt.executeQuery();            
           
            if( result.next())
            {            
              if( "YES".equals(result.getString( 1)) )
              {            
                return true;
              } 
            }
           
          return false;
        }
        catch( SQLException e)
        {
            throw new AdminObjectException(
             "Failed to initialize depend object: " +      
             e.getMessage());   
                         
        }
        finally
        {
         JDBCUtil.close( stmt, result);
        }
  }      
     
  
  /**
   * Returns true when the index's tablespace is known. Below 8.0 it reads
   * dba_indexes.tablespace_name; otherwise it reads dba_part_indexes.def_tablespace_name when
   * partitioned is true, else dba_indexes.tablespace_name. A missing row or a null or empty value
   * gives false, and the caller supplies partitioned, for example from checkIndexPartitioned.
   */
  protected boolean checkIndexType( String name, 
                                    String schema, 
                                    boolean partitioned)
   throws AdminObjectException
  {
      
    if( m_conn == null )
      return false;
    
    PreparedStatement stmt = null;
    String         tablespace = null;
    // Shared WHERE clause; every branch binds owner first and index name second to match it.
    String         condition = " WHERE owner= ? AND index_name= ?";
    ResultSet result = null;

    try
    {
      if (compareDBVersionTo("8.0") < 0)
      {
        String sql = "SELECT tablespace_name FROM sys.dba_indexes" + 
          condition;
        stmt = m_conn.prepareStatement(sql);
        stmt.setString(1, schema);
        stmt.setString(2, name);
        result = stmt.executeQuery();

        if( result.next())
        {
          tablespace = result.getString(1);         
          if( (tablespace != null) && !tablespace.equals(""))
          {
            return true;
          }
        }
        return false;
      }


      String sql;
      if( partitioned )
        // partitoned index
        sql = "SELECT def_tablespace_name FROM sys.dba_part_indexes" +     
         condition; 
      else
        // non-partitioned index
        sql = "SELECT tablespace_name FROM sys.dba_indexes" + condition;
      
     
      stmt = m_conn.prepareStatement(sql);
      stmt.setString(1, schema);
      stmt.setString(2, name);
      result = stmt.executeQuery();

      if( !result.next())        
        return false;
      
      tablespace = result.getString(1);

      if( (tablespace == null) || tablespace.equals(""))
      {
        return false;
      }
    }
    catch( SQLException e)
    {
      throw new AdminObjectException(
       "Failed to initialize depend object: " +      
       e.getMessage());   
      
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    // Reached only when the 8.0-or-later query found a non-empty tablespace; the pre-8.0 branch
    // always returns inside try.
    return true;
              
}
}
