/*
 * Reads OLAP catalog metadata (catalogs, their entity uses and cube measure maps) from the data
 * dictionary views over JDBC and turns each row into a MeasureFolder or MeasureFolderItem. Every
 * public method ends up in the five-argument getResultArrayList, passing the SQL text and up to
 * three string parameters. Unused parameter slots are filled with a dummy marker value, and
 * binding stops at the first marker. Which bean class gets built is decided by comparing the SQL
 * text against the constants, so a new query must also be added to one of those checks. The class
 * keeps no mutable state, and the caller owns the connection.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Data Source Class for the MeasureFolder of a Measure Folder
 */
public class MeasureFolderDataSource
{

  private static final String classname = MeasureFolderDataSource.class.getName();
  private static final Category s_log = Category.getInstance(classname);

  // Catalog
  private static final String SqlCatalog =     
                      "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
                      "FROM dba_olap_catalogs ";
  /**
   * Used by getCatalogList; it has no bind parameters and sorts rows by name.
   */
  private static final String SqlCatalogList =     
                      "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
                      "FROM dba_olap_catalogs ORDER BY CATALOG_NAME";

  private static final String SqlMeasureFolder =     
                     "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
                     "FROM dba_olap_catalogs WHERE CATALOG_NAME=?";

  private static final String SqlMeasureFolderID =     
                     "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
                     "FROM dba_olap_catalogs WHERE CATALOG_ID=?";

  /**
   * Two variants are needed because "PARENT_CATALOG_ID = ?" never matches a null parent in SQL;
   * the Null variant has a single placeholder and serves top-level folders.
   */
  private static final String SqlMeasureFolderExist =     
    "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
    "FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID = ?";

  private static final String SqlMeasureFolderExistNull =     
    "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION "  +      
    "FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID is null";


  /**
   * Takes one bind parameter, the catalog ID; each row becomes a MeasureFolderItem of owner,
   * entity name and child entity name.
   */
  private static final String SqlMeasureFolderItem =     
                      "SELECT ENTITY_OWNER, ENTITY_NAME, CHILD_ENTITY_NAME "  +      
                      "FROM dba_olap_catalog_entity_uses "     +
                      "WHERE CATALOG_ID=? "    +
                      "ORDER BY 1,2,3";
  
  /**
   * Takes three LIKE patterns; callers supply their own wildcards, for example "%" to match any
   * owner.
   */
  private static final String SqlMeasureItemList =       
      "SELECT OWNER, CUBE_NAME, MEASURE_NAME "  +      
      "FROM dba_olap_cube_measure_maps " + 
      "WHERE OWNER LIKE ? AND CUBE_NAME LIKE ? " +
      "AND MEASURE_NAME LIKE ? " +                   
      "ORDER BY 1,2,3";

  /**
   * Marker for unused parameter slots: it passes the validity check but is never bound, and every
   * slot after the first marker is skipped too.
   */
  private static final String Fake_Paramter_Value = "Fake0987654321123Value"; //using this string as dummy parameter value when a function requires more
                                                                            // parameters than the sql 
                                                                            //needs.


  /**
   * Query existence of a Measure Folder
   * 
   * @param connection      BC4J connection
   * @param MeasureFolderName  MeasureFolder 
   */
  public static boolean isExistingMeasureFolder( EMConnection connection, String MeasureFolderName, String parentCatalogID)
  {
    // Stays false on any exception, including connection and SQL failures, so a failed lookup
    // reads the same as "does not exist".
    boolean bExist = false;
    
    try
    {
    ArrayList alResult;
      // With a parent ID both name and parent are bound; otherwise only the name is bound to the
      // null-parent query, so ("Sales", null) binds just "Sales".
      if(util.isValidString(parentCatalogID)){
         alResult = getResultArrayList(connection,MeasureFolderName,parentCatalogID,SqlMeasureFolderExist);
      }else{
          alResult = getResultArrayList(connection,MeasureFolderName,Fake_Paramter_Value,SqlMeasureFolderExistNull);
      }
    // A null list means a parameter failed util.isValidString; an empty list means no matching
    // row.
    if( (alResult != null) && !alResult.isEmpty())
      bExist = true;
    }
    catch(Exception e)
    {
      //nothing to do here
    }
    return bExist;
  }

  /**
   * Return MeasureFolderDataBean
   * 
   * @param connection          BC4J connection
   * @param MeasureFolderName  MeasureFolder name
   * 
   * @return  MeasureFolder/null if not found
   */
  public static MeasureFolder getMeasureFolder(EMConnection connection, String MeasureFolderName) throws AdminObjectException
  {
    // If several catalogs share the name, only the first row returned is used.
    ArrayList alResult = getResultArrayList(connection, MeasureFolderName,Fake_Paramter_Value, SqlMeasureFolder);
    if(alResult != null && !alResult.isEmpty())
      return (MeasureFolder)alResult.get(0);
    else
      return null;
  }


  /**
   * Return MeasureFolderDataBean By CatalogID
   * 
   * @param connection          BC4J connection
   * @param MeasureFolderCatalogID  MeasureFolder catalog ID
   * 
   * @return  MeasureFolder/null if not found
   */
  public static MeasureFolder getMeasureFolderFromID(EMConnection connection, String MeasureFolderCatalogID) throws AdminObjectException
  {
    // The ID is bound as a string against CATALOG_ID.
    ArrayList alResult = getResultArrayList(connection, MeasureFolderCatalogID,Fake_Paramter_Value, SqlMeasureFolderID);
    if(alResult != null && !alResult.isEmpty())
      return (MeasureFolder)alResult.get(0);
    else
      return null;
  }

  /**
   * Return list of Catalog
   * 
   * @param connection          BC4J connection
   * 
   * @return List of MeasureFolder
   */
  public static ArrayList getCatalogList(EMConnection connection) throws AdminObjectException
  {
    // Both slots hold the marker, so nothing is bound and the query runs without parameters.
    return getResultArrayList(connection,Fake_Paramter_Value,Fake_Paramter_Value,SqlCatalogList);
  }


  /**
   * Return list of All Measure Items that fits the criteria
   * 
   * @param connection          BC4J connection
   * @param likeCube      Cube Name Search Criteria
   * @return List of MeasureFolderItem/null if a criteria is not a valid string.
   */
  public static ArrayList getMeasureItemList(EMConnection connection, String likeSchema, String likeCube, String likeMeasure) throws AdminObjectException
  {
      // Returns null if any pattern fails util.isValidString, so an empty pattern yields null
      // rather than an empty list.
      return getResultArrayList(connection,likeSchema,likeCube,likeMeasure,SqlMeasureItemList);
  }
  
  /**
   * Return list of MeasureFolder Items
   * 
   * @param connection          BC4J connection
   * @param MeasureFolderCatalogID  MeasureFolder catalog ID
   * 
   * @return List of MeasureFolderItem/null if the ID is not a valid string.
   */
  public static ArrayList getMeasureFolderItem(EMConnection connection, String MeasureFolderCatalogID) throws AdminObjectException
  {
    // The ID is the only bound value; an invalid ID returns null without touching the connection.
    return getResultArrayList(connection,MeasureFolderCatalogID,Fake_Paramter_Value,SqlMeasureFolderItem);
  }

  //get result from query for one record
  private static Object getResultObject(EMConnection connection, String sqlParameter1, String sqlParameter2, String sql) throws AdminObjectException
  {
    Object resultObject = null;
    PreparedStatement stmt = null;
    ResultSet result = null;        
    boolean bSqlCatalog =  sql.equals(SqlMeasureFolder);

    if(util.isValidString( sqlParameter1 ) && util.isValidString( sqlParameter2 ) )
    {
      try
      {
        if(connection == null)
          throw new AdminObjectException("TBD... connection null pointer");

        stmt = connection.prepareStatement(sql);
        if(!sqlParameter1.equals(Fake_Paramter_Value) ){
            stmt.setString(1,sqlParameter1);
            if(!sqlParameter2.equals(Fake_Paramter_Value)){
               stmt.setString(2,sqlParameter2);
            }
        }

        result = stmt.executeQuery();
        if(result.next()){
            //the row is read but no object is built from it
        }
      }
      catch(SQLException e)
      {
        String msg = null;
        Object[] args = {sqlParameter1,sqlParameter2};
        msg = MessageFormat.format("{0}, {1}: ", args);
        throw new AdminObjectException(msg + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      return resultObject;
    }
    else
    {
        return result;
    }
  }
  
  /**
   * Fills the third slot with the marker so that two-parameter queries share the general method.
   */
  private static ArrayList getResultArrayList(EMConnection connection, String sqlParameter1, String sqlParameter2, String sql) throws AdminObjectException{
      return getResultArrayList(connection,sqlParameter1,sqlParameter2, Fake_Paramter_Value,sql);
  }
  
  //get result from query with up to three parameters
  private static ArrayList getResultArrayList(EMConnection connection, String sqlParameter1, String sqlParameter2, String sqlParameter3, String sql) throws AdminObjectException
  {
    // Returned empty when the query runs but finds no rows, which callers can tell apart from the
    // null returned for invalid parameters.
    ArrayList alResult = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet result = null;
          
    //catalog queries produce MeasureFolder rows
    boolean bSqlCatalogList =  sql.equals(SqlCatalogList) ||
                               sql.equals(SqlMeasureFolder)||
                               sql.equals(SqlMeasureFolderID)||
                               sql.equals(SqlMeasureFolderExist)|| 
                               sql.equals(SqlMeasureFolderExistNull);


    //item queries produce MeasureFolderItem rows
    boolean bSqlMeasureFolderItem = sql.equals(SqlMeasureFolderItem) || sql.equals(SqlMeasureItemList);


    // Checked before any JDBC work, so an invalid parameter never reaches the connection.
    if(util.isValidString( sqlParameter1 ) && util.isValidString( sqlParameter2 )&& util.isValidString( sqlParameter3 )  )
    {
      try
      {
        if(connection == null)
          throw new AdminObjectException("TBD... connection null pointer");
        
        stmt = connection.prepareStatement(sql);
        // Binding is positional and stops at the first marker: ("42", marker, marker) binds only
        // index 1, and a real third value behind a marker in the second slot would not be bound at
        // all.
        if(!sqlParameter1.equals(Fake_Paramter_Value) ){
            stmt.setString(1,sqlParameter1);
            if(!sqlParameter2.equals(Fake_Paramter_Value) ){
               stmt.setString(2,sqlParameter2);
               if(!sqlParameter3.equals(Fake_Paramter_Value) ){
                   stmt.setString(3,sqlParameter3);
               }
            }
        }
        result = stmt.executeQuery();
        // Rows from SQL that belongs to neither group are read and then dropped.
        while(result.next()){
            if (bSqlCatalogList)
            {
              // Columns 1 to 4 map in SELECT order: catalog ID, name, parent ID, description.
              alResult.add(new MeasureFolder( result.getString(1),
                                              result.getString(2),
                                              result.getString(3),
                                              result.getString(4)));
            }
            else if(bSqlMeasureFolderItem)
            {
              alResult.add(new MeasureFolderItem( result.getString(1),
                                                  result.getString(2),
                                                  result.getString(3)));
            }
        }
      }
      catch(SQLException e)
      {
        String msg = null;
        // Only the first two parameters go into the message prefix, so a three-pattern search
        // reports just owner and cube patterns.
        Object[] args = {sqlParameter1,sqlParameter2};
        msg = MessageFormat.format("{0}, {1}: ", args);
        throw new AdminObjectException(msg + e.getMessage());
      }
      finally
      {
        // Runs on both success and failure, so the statement and result set are released before
        // returning or rethrowing.
        JDBCUtil.close(stmt, result);
      }
      return alResult;
    }
    else
    {
        return null;
    }
  }

}
