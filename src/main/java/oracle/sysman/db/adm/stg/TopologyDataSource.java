/*
 * Builds an in-memory tree of storage-mapping elements for one database file or one table or
 * index, by querying the v$map_* views and the dictionary. The layout items go into a flat
 * LayoutItemList and link to each other by integer index. A factory creates the instance, and its
 * private constructor loads the root and the first level of children right away. addChildNodeInfo,
 * addAllChildrenNodeInfo and getChildrenAtAllLevel later fill in deeper levels, sharing m_data,
 * m_fileMapIdx, m_bIsFile and the owner and object filters. Static helpers run dbms_storage_map
 * map_file and drop_file and read summary file info, reporting SQL errors into a caller's
 * Hashtable.
 */
package oracle.sysman.db.adm.stg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TopologyDataSource
{
  /**
   * Every catch block in this class logs here and carries on, so failures never reach the caller
   * as exceptions.
   */
  private static Category s_log =
    Category.getInstance("oracle.sysman.db.adm.stg.TopologyDataSource");

  /**
   * Stays null when a constructor rejects its arguments; the load methods then return early or are
   * never reached.
   */
  private EMConnection m_connection = null;

  /**
   * Holds the file name for a file instance, or "owner.object" for a schema-object instance, and
   * becomes the root item's name.
   */
  private String m_name;
  /**
   * Holds every layout item in one flat list; parent and child links are stored as indexes and
   * resolved with findLayoutItemWithIndex. It stays null if a constructor rejected its input.
   */
  private LayoutItemList m_data = null;
  /**
   * Holds a comma-separated list of file_map_idx values, such as "3,8", that is pasted into the IN
   * (...) filters of every detail query. File mode keeps only the first row's value; object mode
   * gathers the values of all the files.
   */
  private String m_fileMapIdx = "";
  /**
   * When set, detail rows whose summed size is null, "", "null" or "0" drop their item from m_data
   * instead of filling it.
   */
  private boolean m_bDisplayOnlyNonZeroSize = false;
  /**
   * Chooses between v$map_file_io_stack and map_object as the fs source in detail queries, and
   * whether the object name and owner filters are appended.
   */
  private boolean m_bIsFile = true;
  /**
   * Holds one of the *_TYPEID constants; it stays 0 when the type string matches none of them.
   */
  private int m_objType;
  String m_objName;
  String m_owner;

  // ================================================================================
  public static TopologyDataSource
    getInstanceForOraFiles(EMConnection conn, String fileName, String fileType)
  {
    // Always returns a new instance; invalid arguments only log, leaving an instance with no
    // connection and null data.
    return new TopologyDataSource(conn, fileName, fileType);
  }

  private TopologyDataSource(EMConnection conn,
                                         String fileName, String fileType)
  {
    // Any null argument logs and returns before the load, so getData() returns null for such an
    // instance.
    if (conn == null    ||
        fileName   == null ||
        fileType   == null)
    {
      s_log.error( " getInstanceForOraFiles():  Invalid input params. ");
      return;
    }

    m_connection = conn;
    m_name = fileName;

    m_bIsFile = true;
    m_bDisplayOnlyNonZeroSize = false;

    // A fileType outside these four still loads the map; only m_objType stays 0.
    if (fileType.equals("DATAFILE"))
    {
      m_objType = DATAFILE_TYPEID;
    }
    else if (fileType.equals("CONTROLFILE"))
    {
      m_objType = CONTROLFILE_TYPEID;
    }
    else if (fileType.equals("REDOLOG"))
    {
      m_objType = REDOLOG_TYPEID;
    }
    else if (fileType.equals("TEMPFILE"))
    {
      m_objType = TEMPFILE_TYPEID;
    }
    // Loads the file's first level at once, with the file as root item index -1.
    initializeDataForFilesOptimized();
  }

  // ================================================================================
  public static TopologyDataSource
    getInstanceForSchemaObjects(EMConnection conn, String schemaName,
                                String objectName, String objectType)
  {
    // Always returns a new instance, built from the same arguments as the other factory.
    return new TopologyDataSource(conn, schemaName,
                                  objectName, objectType);
  }

  private TopologyDataSource(EMConnection conn, String schemaName,
                                         String objectName, String objectType)
  {
    // A null argument leaves m_data null, because the early return skips
    // initializeDataForObjectsOptimized.
    if (conn == null       ||
        schemaName   == null ||
        objectName   == null ||
        objectType   == null)
    {
      s_log.error( " getInstanceForSchemaObjects():  Invalid input params. "+
                   "Unable to initialize");
      return;
    }


    m_connection = conn;
    m_objName = objectName;
    m_owner = schemaName;
    // For example, schema "APP" and object "ORDERS" give the root name "APP.ORDERS".
    m_name = new StringBuffer().append(schemaName).append(".").append(objectName).toString();

    // Schema objects are not files
    m_bIsFile = false;

    // hide empty datafiles for the table/index in a schema
    m_bDisplayOnlyNonZeroSize = true;

    // Set the object type
    if (objectType.equals("TABLE"))
    {
      // Any other objectType leaves m_objType 0, and the map_object call later receives an empty
      // type string.
      m_objType = TABLE_TYPEID;
    }
    else if (objectType.equals("INDEX"))
    {
      m_objType = INDEX_TYPEID;
    }

    // Maps the object and builds one subtree per datafile under a root item with index -2.
    initializeDataForObjectsOptimized();
  }

  // ================================================================================

  public void setName ( String name )
  {
    // Changes only the name used by later calls; m_data is not rebuilt.
    m_name = name;
  }

  // ================================================================================

  public void setObjectType ( int type )
  {
    // Only updates the stored id; the map already built is not reloaded.
    m_objType = type;
  }

  // ================================================================================

  public EMConnection getEMConnection ()
  {
     return m_connection;
  }

   // ================================================================================

  public void setConnection ( EMConnection connection )
  {
     // Later expansion queries run on this connection; existing items are kept.
     m_connection = connection;
  }
  // ================================================================================

  // when set, elements with an empty or zero size are left out of the layout data
  public void displayOnlyNonZeroSize ( boolean val )
  {
    // Affects only detail queries run after this call; items already loaded are not removed again.
    m_bDisplayOnlyNonZeroSize = val;
  }

  // ================================================================================

  public void setIsFile ( boolean bIsfile )
  {
    // Takes effect in the next expansion query, which switches its fs source and owner filters.
    m_bIsFile = bIsfile;
  }

  // ================================================================================
  // for refresh map. the caller will pass the name of the file.
  // ================================================================================
  public static void refreshMap(EMConnection conn, String objectName,String objectType, Hashtable errors)
  {
    // Returns without touching errors unless every argument is present and non-empty and the
    // session role is SYSDBA.
    if (conn == null       ||
        objectName   == null ||
        objectType   == null ||
        objectName.length()  == 0||
        objectType.length()  == 0 ||
        (!(conn.getConnectingRole().equalsIgnoreCase("SYSDBA"))))
    {
      return;
    }
    // The map_file call uses the type name LOGFILE where callers pass REDOLOG.
    if (objectType.equals("REDOLOG"))
      objectType = "LOGFILE";
    // For file "f.dbf" of type DATAFILE this builds BEGIN
    // dbms_storage_map.map_file('f.dbf','DATAFILE', false, 0, true ); END;.
    StringBuffer sql = new StringBuffer(refreshMapFirstClause);
    sql.append("('").append(escapeQuotes(objectName.trim())).append("','")
       .append(escapeQuotes(objectType.trim().toUpperCase()))
       .append("', false, 0, true );")
       .append(mapEndClause);

    OracleCallableStatement stmt = null;
    PreparedStatement stmtNext = null;
    ResultSet result = null;
    try
    {
      stmt = (OracleCallableStatement)
                      conn.prepareCall(sql.toString());
      // The statement has no bind parameters; the values are already quoted inside the SQL text.
      stmt.clearParameters();
      stmt.execute();
      // Closed here because stmt is reassigned for the second call below; the finally block closes
      // the second one.
      JDBCUtil.close(stmt);

      // Reads the file_nexts value that v$map_file holds after the first call, looking it up by
      // the untrimmed name.
      sql = new StringBuffer(fileNextsFirstClause).append("'").append(escapeQuotes(objectName)).append("'");
      String next = "";
      stmtNext = conn.prepareStatement(sql.toString());
      result = stmtNext.executeQuery();
      // Only the first row's value is used.
      if (result.next())
      {
        next = result.getString(1);
      }
      JDBCUtil.close(stmtNext,result);

      // Repeats map_file with the third argument true and the file_nexts value as the fourth, for
      // example ('f.dbf','DATAFILE', true, 12, true ).
      sql = new StringBuffer(refreshMapFirstClause).append("('");
      sql.append(escapeQuotes(objectName.trim())).append("','")
              .append(escapeQuotes(objectType.trim().toUpperCase()))
              .append("', true, ").append(next).append(", true );")
              .append(mapEndClause);

      stmt = (OracleCallableStatement)conn.prepareCall(sql.toString());
      stmt.clearParameters();
      stmt.execute();
    }
    catch (SQLException ex)
    {
      // Reports the failure through the caller's table under titleText and mainText, so errors
      // must be non-null whenever a SQL error can occur.
      s_log.error(" refreshMap():  SQL Exception: " + ex.getMessage());
      errors.put("titleText", "SQL Exception");
      errors.put("mainText", ex.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
      JDBCUtil.close(stmtNext,result);
    }

  }
  // ================================================================================
  public static void dropMap(EMConnection conn, String objectName, Hashtable errors)
  {
    // Uses the same guards as refreshMap: it needs a non-empty name and a SYSDBA session, or it
    // does nothing.
    if (conn == null       ||
        objectName   == null ||
        objectName.length()  == 0 ||
        (!(conn.getConnectingRole().equalsIgnoreCase("SYSDBA"))))
    {
      return;
    }
    // For "f.dbf" this builds BEGIN dbms_storage_map.drop_file('f.dbf', true ); END;.
    StringBuffer sql = new StringBuffer(dropMapFirstClause);
    sql.append("('").append(escapeQuotes(objectName.trim())).append("', true );")
       .append(mapEndClause);

    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement)
                      conn.prepareCall(sql.toString());
      stmt.clearParameters();
      stmt.execute();
    }
    catch (SQLException ex)
    {
      // Failures are logged and copied into errors, and nothing is rethrown.
      s_log.error(" dropMap():  SQL Exception: " + ex.getMessage());
      errors.put("titleText", "SQL Exception");
      errors.put("mainText", ex.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
  // ================================================================================
  // for mapped datafiles, the caller will pass the name of the file.
  // the file info is an output parameter.
  // ================================================================================
  public static void getFileMapInfo(EMConnection conn, String objectName,
                                    String[] fileInfo, Hashtable errors)
  {
   // The caller supplies a five-slot output array; any other length returns with the array
   // untouched. Unlike the other helpers, this one has no role check.
   if (conn == null       ||
        objectName   == null ||
        objectName.length()  == 0 ||
        fileInfo.length != 5 )
    {
      return;
    }
    // The single placeholder in fileInfoSql is bound to the file name, so no quoting is needed
    // here.
    String sql = fileInfoSql;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, objectName);
      result = stmt.executeQuery();
      // Fills status, structure, nexts, type and half the summed extent size in that order; with
      // no matching row the array keeps its old contents.
      if (result.next())
      {
        for (int i=0; i< 5; i++)
        {
          fileInfo[i] = result.getString(i+1);
        }
      }
    }
    catch (Exception e)
    {
      // Catches any Exception rather than only SQLException, and reports it under its own title.
      s_log.error(" getFileMapInfo(): Exception " + e.getMessage());
      errors.put("titleText", "File Info Error");
      errors.put("mainText", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
  }
  // ================================================================================
  IOLayoutItem initializeDataForFilesOptimized()
  {
    // File mode builds a fresh list with the file as root index -1, which is the index
    // getChildrenAtAllLevel looks up.
    return initializeDataForFilesOptimized(m_name, true, -1);
  }

  /**
   * Runs three queries: the file's root element indexes, their direct subelements, and name and
   * size details for each newly created item. It then adds a root item for the file and links it
   * to those roots. With bDatafileMap false, it appends to the caller's m_data and leaves
   * m_fileMapIdx and the list root alone; this is how object mode stacks one subtree per datafile.
   * It returns the file's root item, or null when there is no connection, no extents, or an error
   * before the root is created.
   */
  IOLayoutItem initializeDataForFilesOptimized(String datafileName, boolean bDatafileMap, int itemIndex)
  {
    IOLayoutItem datafileItem = null;

    // Only file mode resets the list; object mode has already built m_data with its own root.
    if (bDatafileMap)
      m_data = new LayoutItemList();

    if (m_connection == null)
      return datafileItem;

    try
    {
      StringBuffer sql = new StringBuffer ();
      StringBuffer indexListClause = new StringBuffer ();
      List result = null;
      Vector rootIndexes = new Vector();
      int rootCount = 0;

      // File names go into the SQL text with their quotes doubled, so a name holding a quote still
      // makes one literal.
      sql.append ("select distinct elem_idx,file_map_idx from v$map_file_extent where file_map_idx in ");
      sql.append("(select distinct file_map_idx from v$map_file where file_name='").append(escapeQuotes(datafileName)).append("')");

      result = m_connection.executeQuery(sql.toString(), 2);
      int n = result.size();
      for (int rowCount = 0; rowCount < n; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        // For rows (7,3) and (9,3) this yields indexListClause "7,9" and, in file mode,
        // m_fileMapIdx "3" from the first row.
        if (indexListClause.length() != 0)
        {
          indexListClause.append(",");
        }
        else
        {
          if (bDatafileMap)
            m_fileMapIdx = row[1];
        }
        indexListClause.append(row[0]);
        rootIndexes.addElement(Integer.valueOf(row[0]));
      }

      // if for example this is an external file, its file mapping is not yet catalogued
      if (indexListClause.length() == 0)
      {
        return datafileItem;
      }

      sql = new StringBuffer ();
      // connect by walks the whole tree, but level = 1 keeps only the direct children of the root
      // elements.
      sql.append ("select /*+ no_filtering */parent_idx, child_idx,level ")
        .append("from v$map_subelement where level =1 start with parent_idx in (")
        .append (indexListClause.toString ())
        .append(")  connect by prior child_idx=parent_idx order by parent_idx");

      result = null;
      result = m_connection.executeQuery(sql.toString(), 2);

      // Rows arrive sorted by parent_idx, so the parent is looked up once for each run of equal
      // parents.
      int lastParentIndex = -1;
      IOLayoutItem parentItem = null;

      indexListClause = new StringBuffer ();

      int n1 = result.size();
      for (int rowCount = 0; rowCount < n1; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        // column (1) is not needed. all the data in v$map_subelement can be refered with same flags of adding count to the parent.
        int parentIndex = Integer.valueOf(row[0]).intValue();
        int childIndex = Integer.valueOf(row[1]).intValue();
        if (parentIndex != lastParentIndex)
        {
          // Root elements enter the list only here, when they appear as a parent. A root with no
          // subelements never becomes an item, and so it is not linked below.
          parentItem = m_data.findLayoutItemWithIndex(parentIndex);
          if (parentItem == null)
          {
            parentItem = new IOLayoutItem(parentIndex);
            m_data.addElement(parentItem);
            // indexListClause is rebuilt to hold just the items created in this call, so only they
            // are queried for details.
            if (indexListClause.length() != 0)
            {
              indexListClause.append(",");
            }
            indexListClause.append(row[0]);
          }
        }
        // A child shared by several parents is created once and then collects each parent through
        // addParent.
        IOLayoutItem childItem = m_data.findLayoutItemWithIndex(childIndex);
        if (childItem == null)
        {
          childItem = new IOLayoutItem(childIndex);
          m_data.addElement(childItem);
          if (indexListClause.length() != 0)
          {
            indexListClause.append(",");
          }
          indexListClause.append(row[1]);
        }

        lastParentIndex = parentIndex;

        // child, parent references might be inserted twise into the list in some v$map* report queries.
        if (!parentItem.isChild(childIndex))
        {
          // Links both ways together, so parent and child lists stay consistent.
          parentItem.addChild(childIndex);
          childItem.addParent(parentIndex);
        }
      }
      // Runs the detail query only when new items were created; items already in the list keep
      // their data.
      if (indexListClause.length() != 0)
      {
        // query for name, description and size
        sql = new StringBuffer (mapElementSelectClause);
        if (m_bIsFile)
        {
          sql.append(mapQueryFromClauseDF);
        }
        else
        {
          sql.append(mapQueryFromClauseObject);
        }

        sql.append(mapQueryWhereClause);

        if (m_bIsFile == false)
        {
          // Restricts the outer-joined map_object rows to this object, so sizes count only its
          // extents.
          if (m_objName != null && !(m_objName.equals("")))
          {
            sql.append(" and fs.object_name(+)=")
               .append ("'").append(escapeQuotes(m_objName)).append("'");
          }
          if (m_owner != null && !(m_owner.equals("")))
          {
            sql.append(" and fs.object_owner(+)=")
               .append ("'").append(escapeQuotes(m_owner)).append("'");
          }
        }
        // Keeps fs rows for the chosen files, plus elements with no fs row at all, which come from
        // the outer join.
        sql.append(" and (fs.file_map_idx in (")
           .append (m_fileMapIdx).append(") or fs.file_map_idx is NULL) and fm.elem_idx in (").append (indexListClause.toString ())
           .append(")")
           .append(mapQueryGroupByClause);

        // Expects the eight columns of mapElementSelectClause in that order; row[1] is the element
        // index used as the key.
        result = m_connection.executeQuery(sql.toString(), 8);
        int n2 = result.size();
        for (int rowCount = 0; rowCount < n2; rowCount++)
        {
          String row[] = (String[]) result.get(rowCount);
          int index = Integer.valueOf(row[1]).intValue();
          IOLayoutItem item = m_data.findLayoutItemWithIndex(index);
          // Rows for elements that are not in the list are ignored.
          if (item == null)
          {
            continue;
          }
          String name = row[0];
          String type = row[2];
          String description = row[3];
          String numSubelements = row[4];
          String size = row[5];
          String stripe = row[6];
          String elementSize = row[7];

          // With filtering on, an element with an empty or zero size is dropped instead of being
          // filled in.
          if (invalidElement(m_bDisplayOnlyNonZeroSize, size))
          {
            m_data.removeElementWithIndex(index);
          }
          else
          {
            item.setName(name);
            item.setType(type);
            item.setDescription(description);
            item.setNumSubElements(numSubelements);
            // Trims a size and turns null into "", so callers always get a String.
            if (size != null)
              item.setSize(size.trim());
            else
              item.setSize("");
            item.setStripeSize(stripe);
            item.setElementSize(elementSize);
          }
        }
      }

      // add the datafile root layout item to the whole layout data
      datafileItem = new IOLayoutItem(datafileName, itemIndex);
      // The root is added after the detail pass, so invalidElement never checks it, and it carries
      // the caller's index (-1 in file mode, -3 and below in object mode).
      m_data.addElement(datafileItem);
      if (bDatafileMap)
        m_data.setRoot(datafileItem);

      // add the referenced root node in the map to this one as a root of child vector
      int n2 = rootIndexes.size();
      // Links only the root elements that are still in the list and not yet children, so the root
      // never holds duplicate links.
      for (int i = 0; i < n2; i++)
      {
        Integer val = (Integer) rootIndexes.elementAt(i);
        IOLayoutItem item = m_data.findLayoutItemWithIndex(val);
        if (item !=null && !datafileItem.isChild(item.getIndex()))
          datafileItem.addChild(item.getIndex());
      }
      // mark this node to return the data for it's children from the cached data object
      datafileItem.setGrandChildrenDataAvailable(true);
      // Drops items whose name is still null or blank, such as ones no detail row matched.
      filterInvalidMembers(m_data);
    }
    catch (Exception e)
    {
      // The error is only logged, and whatever root was built so far is returned, possibly null.
      s_log.error(" initializeDataForFilesOptimized(): "+e.getMessage());
    }
    return datafileItem;
  }

  //======================================================================

  public void addAllChildrenNodeInfo( IOLayoutItem parentNode )
  {
    // Does nothing without loaded data or a node; the recursion below relies on this to stop at
    // removed children, whose lookup gives null.
    if (m_data== null || m_data.size() == 0 || parentNode == null)
      return;

    int descendent = 0;
    try
    {
      // parse the response for the number of descendent nodes
      descendent = Integer.parseInt(parentNode.getNumSubElements());
    }
    catch (NumberFormatException e)
    {
      s_log.error(" addAllChildrenNodeInfo(): NumberFormatException ");
    }
    // For example, a node with ELEM_NSUBELEM "2" but no children loaded yet still gets loaded and
    // walked.
    if (descendent > 0 || parentNode.getChildrenCount() > 0)
    {
      // if he child info is not yet loaded
      if (!parentNode.getGrandChildrenDataAvailable())
      {
        // then load the layout data of the children nodes for the parent
        addChildNodeInfo (parentNode);
      }
      // Now for each child node get it's children if there is any
      int n = parentNode.getChildrenCount();
      // Depth-first over the whole subtree; n is read after loading, so freshly added children are
      // included.
      for (int i =0; i < n; i++)
      {
        IOLayoutItem childNode = m_data.findLayoutItemWithIndex(parentNode.getChildAt(i));
        addAllChildrenNodeInfo (childNode);
      }
    }
  }

  // ======================================================================
  public void getChildrenAtAllLevel()
  {
    // Starts from index -1, which is the file root that the no-argument file loader creates.
    IOLayoutItem nodeItem = m_data.findLayoutItemWithIndex( -1);

    String indexListClause = "";
    String childIdxListClause = "";
    String sql = "";
    List result = null;

    int n = nodeItem.getChildrenCount();
    for (int i = 0; i < n; i++)
    {
      if (!indexListClause.equals(""))
        indexListClause = indexListClause + ",";

      // The root's direct children become the start set of the tree walk.
      indexListClause = indexListClause + nodeItem.getChildAt(i);
    }
    if (indexListClause.equals(""))
      return;

    // Leaving out a level filter fetches the entire subtree in one query, and ordering by level
    // makes every parent exist before its own child rows.
    sql = "select /*+ no_filtering */ parent_idx, child_idx, level from v$map_subelement sub " +
          "start with parent_idx in (" + indexListClause +
          ") connect by prior child_idx=parent_idx order by level, parent_idx";

    try
    {
      result = m_connection.executeQuery(sql, 2);
      int lastParentIndex = -1;
      IOLayoutItem parentItem = null;

      indexListClause = "";
      for (int rowCount = 0; rowCount < result.size(); rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        // column (1) is not needed. all the data in v$map_subelement can be refered with same flags of
        //adding count to the parent.
        int parentIndex = Integer.valueOf(row[0]).intValue();
        int childIndex = Integer.valueOf(row[1]).intValue();
        if (parentIndex != lastParentIndex)
        {
          parentItem = m_data.findLayoutItemWithIndex(parentIndex);
        }
        IOLayoutItem childItem = m_data.findLayoutItemWithIndex(childIndex);
        // Only elements new to the list are collected for the detail query; known ones keep their
        // data.
        if (childItem == null)
        {
          childItem = new IOLayoutItem(childIndex);
          m_data.addElement(childItem);
          if (!childIdxListClause.equals(""))
          {
            childIdxListClause = childIdxListClause + ",";
          }
          childIdxListClause = childIdxListClause + row[1];
        }

        lastParentIndex = parentIndex;

        // child, parent references might be inserted twise into the list
        // in some v$map* report queries.
        if ( ! (parentItem.isChild(childIndex)))
        {
          parentItem.addChild(childIndex);
          childItem.addParent(parentIndex);
        }
      }
      // No new element anywhere below marks the root as fully loaded.
      if (childIdxListClause.equals(""))
      {
        // this node is a leaf node
        nodeItem.setGrandChildrenDataAvailable(true);
        return;
      }
      // query for name, description and size
      sql = mapElementSelectClause;
      if (m_bIsFile)
      {
        sql = sql + mapQueryFromClauseDF;
      }
      else
      {
        sql = sql + mapQueryFromClauseObject;
      }
      sql += mapQueryWhereClause;

      if (m_bIsFile == false)
      {
        if (m_objName != null && !(m_objName.equals("")))
              sql += " and fs.object_name(+)=" + "'"+escapeQuotes(m_objName) + "'";
        if (m_owner != null && !(m_owner.equals("")))
              sql += " and fs.object_owner(+)=" + "'"+escapeQuotes(m_owner) + "'";
      }
      // m_fileMapIdx limits sizes to the mapped files, and a null file_map_idx keeps elements that
      // have no io stack rows.
      sql += " and (fs.file_map_idx in (" + m_fileMapIdx +
             ") or fs.file_map_idx is NULL) and fm.elem_idx in (" + childIdxListClause + ")" +
             mapQueryGroupByClause;

      result = m_connection.executeQuery(sql, 8);
      int n1 = result.size();
      for (int rowCount = 0; rowCount < n1; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        int index = Integer.valueOf(row[1]).intValue();
        IOLayoutItem item = m_data.findLayoutItemWithIndex(index);
        if (item == null)
        {
          continue;
        }
        String name = row[0];
        String type = row[2];
        String description = row[3];
        String numSubelements = row[4];
        String size = row[5];
        String stripe = row[6];
        String elementSize = row[7];
        // A removed element is skipped, so it is never marked as loaded.
        if (invalidElement(m_bDisplayOnlyNonZeroSize,size))
        {
          m_data.removeElementWithIndex(index);
          continue;
        }

        item.setName(name);
        item.setType(type);
        item.setDescription(description);
        item.setNumSubElements(numSubelements);
        if (size != null)
          item.setSize(size.trim());
        else
          item.setSize("");
        item.setStripeSize(stripe);
        item.setElementSize(elementSize);

        // all levels were queried, so the children of this item are already cached
        item.setGrandChildrenDataAvailable(true);
      }
      // Clean up items that got no name from the detail query.
      filterInvalidMembers(m_data);
    }
    catch (Exception e)
    {
      s_log.error(" getChildrenAtAllLevel():  Exception "+ e.getMessage());
    }
  }

  // ======================================================================

  void initializeDataForObjectsOptimized()
  {
    // Reset the list even without a connection, so getData never returns null once the constructor
    // has passed its checks.
    m_data = new LayoutItemList();
    if (m_connection == null)
      return;

    // the datafile items count down from -3, so none takes the object's index -2
    int itemIndex = -3;
    // The object's root is named "owner.object" and gets index -2.
    IOLayoutItem objectItem = new IOLayoutItem(m_name, -2);
    m_data.addElement(objectItem);
    m_data.setRoot(objectItem);

    OracleCallableStatement stmt = null;
    try
    {
      String otype="";
      // An unknown type id leaves otype empty, and the map_object call then gets an empty type.
      if (m_objType == TABLE_TYPEID)
        otype = "TABLE".toUpperCase();
      else if (m_objType == INDEX_TYPEID)
        otype = "INDEX".toUpperCase();

      // map the selected table or index object
      StringBuffer sql = new StringBuffer("BEGIN dbms_storage_map.map_object('")
                         .append(escapeQuotes(m_objName)).append("','").append(escapeQuotes(m_owner)).append("','")
                         .append(otype).append("'); END;");


      stmt = (OracleCallableStatement)
                            m_connection.prepareCall(sql.toString());
      stmt.clearParameters();
      stmt.execute();

      // get the datafile names which contain blocks from this table/index
      sql = new StringBuffer("select df.file_name, TO_CHAR(sum(seg.bytes)/(1024*1024),'99999999.999') ");
      sql.append("from sys.dba_extents seg,sys.dba_data_files df where seg.file_id=df.file_id ");
      // m_owner is non-null here because the constructor rejects null, so only the empty case is
      // skipped.
      if(!m_owner.equals(""))
        sql.append(" and seg.owner='").append(escapeQuotes(m_owner)).append("' ");
      sql.append("and seg.segment_name='").append(escapeQuotes(m_objName)).append("'");
      sql.append(" group by df.file_name");
      List result = m_connection.executeQuery(sql.toString(), 2);
      String dfNameArray []= new String[result.size()];
      String dfSizeArray []= new String[result.size()];
      StringBuffer dfNameList = new StringBuffer ();

      int n = result.size();
      for (int row = 0; row < n; row++)
      {
        String[] onRow = new String[2];
        dfNameArray[row] = ((String[]) result.get(row))[0].trim();
        // Trim drops the sign space that TO_CHAR puts before the number.
        dfSizeArray[row] = ((String[]) result.get(row))[1].trim();

        if (dfNameList.length() != 0)
        {
          dfNameList.append(",");
        }
        // Builds a quoted list for the IN clause, such as 'a.dbf','b.dbf'.
        dfNameList.append("'").append(escapeQuotes(dfNameArray[row])).append("'");
      }

      // get the file mapping idxes for these files
      sql = new StringBuffer("select distinct file_map_idx from v$map_file where file_name in (");
      sql.append (dfNameList.toString()).append(")");

      result = m_connection.executeQuery(sql.toString(), 1);

      int n1 = result.size();
      for (int row = 0; row < n1; row++)
      {
        // Every file's map index goes into one list, so later expansion queries cover extents
        // across all of the object's files.
        if (!m_fileMapIdx.equals(""))
        {
          m_fileMapIdx = m_fileMapIdx + ",";
        }
        m_fileMapIdx =  m_fileMapIdx + ((String[]) result.get(row))[0];
      }
      int n2 = dfNameArray.length;
      for (int row = 0; row < n2; row++)
      {
        String datafileName = dfNameArray[row];
        // query the datafile extent mapping tables
        IOLayoutItem datafileItem = initializeDataForFilesOptimized(dfNameArray[row], false, itemIndex);
        // Replaces the file root's size with the megabytes that this object occupies in that file.
        datafileItem.setSize(dfSizeArray[row]);
        objectItem.addChild(datafileItem.getIndex());
        // Moves the index down one per file, so the file roots take -3, -4 and so on and never
        // collide with the object root.
        itemIndex--;
      }
    }
    catch (Exception e)
    {
      s_log.error(" initializeDataForObjectsOptimized(): Exception "+ e.getMessage());
    }
    finally
    {
        JDBCUtil.close(stmt);
    }
    // Marks the root as loaded even after an error, so expanding it never triggers a reload of its
    // children.
    objectItem.setGrandChildrenDataAvailable(true);
  }

  // ======================================================================

  public Vector getDatafilesForMap(IOLayoutItem item)
  {
    Vector datafileNamesArray = new Vector();
    try
    {
      String sql = "";
      List result = null;
      String indexListClause = "";
      Vector rootIndexes = new Vector();
      int rootCount = 0;

      sql = "select distinct file_map_idx from v$map_file_io_stack where elem_idx=" + item.getIndex() ;

      result = m_connection.executeQuery(sql, 1);
      int n = result.size();
      for (int rowCount = 0; rowCount < n; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        if (!indexListClause.equals(""))
        {
          indexListClause = indexListClause + ",";
        }
        indexListClause = indexListClause + row[0];
        rootIndexes.addElement(Integer.valueOf(row[0]));
      }
      // An element found in no file's I/O stack returns an empty vector rather than null.
      if (indexListClause.equals(""))
      {
        return datafileNamesArray;
      }

      sql = "select distinct m.file_name,f.file_id" +
            " from v$map_file m, dba_data_files f  where " +
            "m.file_map_idx in (" + indexListClause + ") and m.file_name=f.file_name";

      result = m_connection.executeQuery(sql, 2);
      int n1 = result.size();
      for (int rowCount = 0; rowCount < n1; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        // Only the file name is kept; the file_id column is not used.
        datafileNamesArray.addElement(row[0]);
      }
    }
    catch (Exception e)
    {
      s_log.error(" getDatafilesForMap():  Exception "+ e.getMessage());
    }
    return datafileNamesArray;
  }

  // ======================================================================
  // ======================================================================
  public void addChildNodeInfo(IOLayoutItem nodeItem)
  {
    try
    {
      StringBuffer sql = new StringBuffer ();
      StringBuffer indexListClause = new StringBuffer ();
      StringBuffer childIdxListClause = new StringBuffer ();
      List result = null;
      Vector rootIndexes = new Vector();
      int rootCount = 0;

      // get index set of children
      int n = nodeItem.getChildrenCount();
      for (int i = 0; i < n; i++)
      {
        if (indexListClause.length() != 0)
        {
          indexListClause.append(",");
        }
        indexListClause.append(nodeItem.getChildAt(i));
      }
      // A node with no children has nothing to expand, and is left unmarked.
      if (indexListClause.length() == 0)
      {
        // this node is a leaf and no need to ask for the children
        return;
      }

      // Unlike the initial load, this join already filters to the chosen map indexes, so children
      // seen only in other files' stacks are left out.
      sql.append ("select /*+ no_filtering */ fm.parent_idx, fm.child_idx,level ")
         .append(" from v$map_subelement fm, v$map_file_io_stack fs where ")
         .append(" fs.elem_idx (+) = fm.child_idx and ( fs.file_map_idx in (")
         .append(m_fileMapIdx).append(") or fs.file_map_idx IS NULL ) and ")
         .append (" level =1 start with parent_idx in (")
         .append (indexListClause.toString ())
         .append(") connect by prior child_idx=parent_idx order by parent_idx");

      result = m_connection.executeQuery(sql.toString(), 2);

      int lastParentIndex = -1;
      IOLayoutItem parentItem = null;

      indexListClause = new StringBuffer ();

      int n1 = result.size();
      for (int rowCount = 0; rowCount < n1; rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        // column (1) is not needed. all the data in v$map_subelement can be refered with same flags of adding count to the parent.
        int parentIndex = Integer.valueOf(row[0]).intValue();
        int childIndex = Integer.valueOf(row[1]).intValue();
        if (parentIndex != lastParentIndex)
        {
          // Parents here are the node's children, which already exist in the list; the query
          // starts from their indexes.
          parentItem = m_data.findLayoutItemWithIndex(parentIndex);
        }
        IOLayoutItem childItem = m_data.findLayoutItemWithIndex(childIndex);
        if (childItem == null)
        {
          childItem = new IOLayoutItem(childIndex);
          m_data.addElement(childItem);
          if (childIdxListClause.length()!= 0)
          {
            childIdxListClause.append(",");
          }
          childIdxListClause.append(row[1]);
        }

        lastParentIndex = parentIndex;

        // child, parent references might be inserted twise into the list in some v$map* report queries.
        if ( ! (parentItem.isChild(childIndex)))
        {
          parentItem.addChild(childIndex);
          childItem.addParent(parentIndex);
        }
      }
      // If every child returned is already known, nothing new needs details, and the node counts
      // as loaded.
      if (childIdxListClause.length() == 0)
      {
        // this node is a leaf node
        nodeItem.setGrandChildrenDataAvailable(true);
        return;
      }
      // query for name, description and size
      sql = new StringBuffer (mapElementSelectClause);
      if (m_bIsFile)
      {
        sql.append(mapQueryFromClauseDF);
      }
      else
      {
        sql.append(mapQueryFromClauseObject);
      }
      sql.append(mapQueryWhereClause);

      if (m_bIsFile == false)
      {
        if (m_objName != null && !(m_objName.equals("")))
        {
          sql.append(" and fs.object_name(+)=")
             .append ("'").append(escapeQuotes(m_objName)).append("'");
        }
        if (m_owner != null && !(m_owner.equals("")))
        {
          sql.append(" and fs.object_owner(+)=")
             .append ("'").append(escapeQuotes(m_owner)).append("'");
        }
      }
      sql.append(" and (fs.file_map_idx in (")
         .append (m_fileMapIdx).append(") or fs.file_map_idx is NULL) and fm.elem_idx in (").append (childIdxListClause.toString ())
         .append(")")
         .append(mapQueryGroupByClause);

      result = m_connection.executeQuery(sql.toString(), 8);
      for (int rowCount = 0; rowCount < result.size(); rowCount++)
      {
        String row[] = (String[]) result.get(rowCount);
        int index = Integer.valueOf(row[1]).intValue();
        IOLayoutItem item = m_data.findLayoutItemWithIndex(index);
        if (item == null)
        {
          continue;
        }
        String name = row[0];
        String type = row[2];
        String description = row[3];
        String numSubelements = row[4];
        String size = row[5];
        String stripe = row[6];
        String elementSize = row[7];
        // With filtering on, an element with an empty or zero size is dropped instead of being
        // filled in.
        if (invalidElement(m_bDisplayOnlyNonZeroSize,size))
        {
          m_data.removeElementWithIndex(index);
          continue;
        }

        item.setName(name);
        item.setType(type);
        item.setDescription(description);
        item.setNumSubElements(numSubelements);
        if (size != null)
          item.setSize(size.trim());
        else
          item.setSize("");

        item.setStripeSize(stripe);
        item.setElementSize(elementSize);
      }
      // This is reached only after both queries succeed, so the node is marked only after a full
      // load.
      nodeItem.setGrandChildrenDataAvailable(true);
    }
    catch (Exception e)
    {
      s_log.error( " addChildNodeInfo():  Exception " + e.getMessage());
    }
  }

  // ======================================================================

  public LayoutItemList getData ()
  {
    // Returns null when the constructor rejected its arguments; otherwise returns the shared list
    // that the expansion methods keep growing.
    return m_data;
  }

  public int getObjectType()
  {
    return m_objType;
  }

  public String getObjectName()
  {
    return m_objName;
  }

  public boolean getIsFile()
  {
    return m_bIsFile;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  // ======================================================================
  private static void filterInvalidMembers(LayoutItemList data)
  {
    if (data == null)
    {
      return;
    }

    IOLayoutItem tmpItem = null;
    String tmpName = null;
    // Walks backwards, so removing the current entry doesn't shift entries not yet visited.
    for (int i=data.size()-1; i>=0; i--)
    {
      tmpItem = (IOLayoutItem)data.elementAt(i);
      if (tmpItem == null)
      {
        continue;
      }

      int idx = tmpItem.getIndex();
      tmpName = tmpItem.getName();

      // if element name is empty, the remove the element from the list.
      if ((tmpName == null) ||
          (("").equals(tmpName.trim())) ||
          (("null").equals(tmpName.trim())))
      {
        data.removeElementWithIndex(idx);
      }
    }
  }
  // ======================================================================

  private static boolean invalidElement(boolean nonZeroSize, String size)
  {
    // For example, true with "0" gives true, so the element is removed; false always gives false,
    // whatever the size.
    return(nonZeroSize == true && (size == null || size.equals("") ||
          size.equals("null") ||
          size.equals("0")));

  }

  // ======================================================================

  // doubles single quotes so the value can be embedded in a SQL string literal
  private static String escapeQuotes(String value)
  {
    // Doubles single quotes, so "it's" becomes "it''s" inside a SQL literal; null passes through
    // unchanged.
    if (value == null)
      return null;
    return value.replace("'", "''");
  }

  // ======================================================================

  private static String mapElementSelectClause = "select " +
      "fm.elem_name, fm.elem_idx," +
      "fm.elem_type, fm.elem_descr," +
      "fm.ELEM_NSUBELEM," +
      " TO_CHAR(sum((fs.cu_size * fs.num_cu - " +
      "decode(fs.parity_period, 0, 0, (fs.cu_size*fs.num_cu / fs.parity_period)))/2048),'99999999.999')," +
      " fm.stripe_size/2, fm.elem_size/2048 ";

  /**
   * File instances take sizes from v$map_file_io_stack, and object instances from map_object,
   * chosen by m_bIsFile.
   */
  private static String mapQueryFromClauseDF = " from v$map_file_io_stack fs, v$map_element fm ";
  private static String mapQueryFromClauseObject = " from map_object fs, v$map_element fm ";

  /**
   * The (+) outer join keeps elements with no fs row, which is why the filters also accept a null
   * file_map_idx.
   */
  private static String mapQueryWhereClause =
      " where fs.elem_idx (+) = fm.elem_idx " ;

  /**
   * Groups by every non-aggregated column in the select clause, giving one size sum per element.
   */
  private static String mapQueryGroupByClause = " group by " +
      "fs.elem_idx,fm.elem_name," +
      "fm.elem_idx,fm.elem_type, fm.elem_descr," +
      "fm.ELEM_NSUBELEM,fm.elem_size, fm.stripe_size";

  /**
   * Joined with the argument list and mapEndClause into one anonymous PL/SQL block.
   */
  private static String refreshMapFirstClause = "BEGIN dbms_storage_map.map_file";
  private static String dropMapFirstClause = "BEGIN dbms_storage_map.drop_file";
  private static String mapEndClause = " END;";
  /**
   * The quoted file name is appended right after the equals sign.
   */
  private static String fileNextsFirstClause = "select file_nexts from v$map_file where file_name=";
  /**
   * Returns the five values that getFileMapInfo copies into its array, with the summed extent size
   * halved.
   */
  private static String fileInfoSql =
   "select f.file_status,f.file_structure, f.file_nexts,f.file_type, sum(x.ext_size)/(2) from v$map_file f, v$map_file_extent x where f.file_map_idx=x.file_map_idx and f.file_name= ? group by f.file_status,f.file_structure, f.file_nexts, f.file_type";

  /**
   * Ids 1 to 4 name file types and 5 and 6 name schema objects; 0 means no type string matched.
   */
  public static final int DATAFILE_TYPEID = 1;
  public static final int CONTROLFILE_TYPEID = 2;
  public static final int REDOLOG_TYPEID = 3;
  public static final int TEMPFILE_TYPEID = 4;
  public static final int TABLE_TYPEID = 5;
  public static final int INDEX_TYPEID = 6;
  
}
