package oracle.sysman.emo.perf.comm.sql.parse;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaSql;
import oracle.qsma.QsmaSqlEntity;
import oracle.qsma.QsmaSqlTableRef;
import oracle.qsma.QsmaSqlValidationBase;
import oracle.sysman.emo.perf.comm.sql.coll.SqlCollectionUtils;

import org.apache.log4j.Category;

/**
 * class SQLExpander expand the given SQL text, which is a query, based on the 
 * given target database. The target database is defined by a database connection.
 * Views and Synonyms referenced will be de-aliased.
 *
 */
public class SQLExpander extends QsmaSqlValidationBase
{
  // Types of objects retrieved from ALL_OBJECTS:
  private static final int TYPE_TABLE    = 0;
  /**
   * TYPE_NOTFOUND means ALL_OBJECTS has no TABLE, VIEW or SYNONYM row for the owner and name. A
   * failed lookup returns -1 instead.
   */
  private static final int TYPE_VIEW     = 1;
  private static final int TYPE_SYNONYM  = 2;
  private static final int TYPE_NOTFOUND = 3;

  private static final int NAMES_SIZE    = 3;

  // Positions in the 'names' arrays.  These arrays hold the three pieces
  // of hierarchical data; schema name, object name, link name.
  private static final int OBJ_OWNER     = 0;
  private static final int OBJ_NAME      = 1;
  private static final int DB_LINK       = 2;

  // The keyword that the QsmaSql parser uses to identify a view:
  private static final String PARSER_KEYWORD_DERIVED      = "DERIVED";

  // Positions in the SQL results (1-based):
  private static final int TABLEOWNER_COLUMN = 1;
  private static final int TABLENAME_COLUMN  = 2;
  private static final int DBLINK_COLUMN     = 3;
  // This SQL statement resolves a synonym once.  It requires both
  // the schema name and the synonym name.
  private static final String RESOLVE_SYNONYM_SQL =
    "SELECT table_owner, table_name, NVL(db_link,'') " +
    "FROM ALL_SYNONYMS " +
    "WHERE owner = ? AND synonym_name = ?";

  // These are the object types we look for in ALL_OBJECTS:
  private static final int OBJECTTYPE_COLUMN = 1;
  private static final String GET_OBJECT_TYPE_SQL =
    "SELECT object_type FROM ALL_OBJECTS " +
    "WHERE owner = ? AND object_name = ? " +
    "AND object_type IN ('TABLE', 'VIEW', 'SYNONYM')";

  // This SQL statement gets a view's definition.  It requires
  // both the schema name and the view name.

  private static final int TEXT_COLUMN  = 1;
  private static String GET_VIEW_DEFINITION = 
    "SELECT text FROM ALL_views WHERE owner = ? and view_name = ?";

  /* the map holding all the resolved objects by calling all its parent's expandObjects()
   * the public constructor creates a new map; the private constructor shares the parent's map
   *
   * the key of the map will look like "OWNER.NAME", e.g. "SYS.ALL_OBJECTS"
   * the value of the map would be a String[] (if it is table) or a parse tree (if it is a view)
   * */
  private HashMap  m_resolvedObjects = null; // key: a string looks like "schemaname.objectname", object: array of strings, or parse tree
  private String   m_schema          = null;
  private String   m_rawSqlText      = null;
  private Connection m_connection = null;

  // The objects referenced in the SQL:
  private HashSet m_objectsToExpand = new HashSet();

  private PreparedStatement m_resolveSynonymSql = null;
  private PreparedStatement m_getObjectTypeSql  = null;

  private static final Category s_log = Category.getInstance("oracle.sysman.emo.perf.comm.sql.coll.SqlExpander");

  /** 
   * Collect object (recursive embedded table reference)for this package 
   * 
   * @param tableRef -- object to collect. 
   */
  public boolean validateTable(QsmaSqlEntity tableRef) throws Exception
  {
    QsmaSqlTableRef table = (QsmaSqlTableRef) tableRef;

    // Every table reference is collected for later expansion
    m_objectsToExpand.add(tableRef);
    // Every reference is accepted; collecting it is the only effect.
    return true;

  }	/* validateTable */


  /* Public constructor; takes the connection, the SQL text to expand and
   * the schema that owns the SQL, and starts with an empty map of resolved objects. */
  public SQLExpander(Connection connection, String theSql, String schema)
  {
    m_connection  = connection;
    m_rawSqlText  = theSql;
    m_schema      = schema;
    m_resolvedObjects = new HashMap();
  }

  public String getExpandedSqlText()
  {
    String prettyPrintedSql = null;

    if(m_connection == null ||
      m_rawSqlText == null ||
      m_schema == null)
    {
      String errorMsg =
       	"At least one of the following is null: " +
	"connection, the SQL text to be expanded, schema name that owns the sql";

      s_log.error(errorMsg);
    }
    else
    {
      QsmaSql sqlParser = new QsmaSql();
      int[]   depth     = new int[1];

      depth[0] = 0;
      try
      {
        deeplyParseSql(sqlParser, this, depth); // parse SQL and validate them, expand objects inside, recursively
        // depth is never decremented, so it counts every parse: the query itself plus each
        // expanded view. One expanded view gives 2 and the base margin of 76. Four expanded views
        // give 5 and 76 + 3 * 20 = 136.
        int rightMargin = depth[0] <= 2 ? 76 : 76 + (depth[0] - 2) * 20;
        sqlParser.getTree();
        prettyPrintedSql = sqlParser.prettyPrint(0, rightMargin);
      }
      catch(Exception e)
      {
        s_log.error(e.toString());
      }
      finally
      {
        cleanupDatabaseResource();
      }
    }

    // Null is returned when an input is null or when printing throws. Errors are only logged.
    return prettyPrintedSql;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public void setSchema(String schema)
  {
    m_schema = schema;
  }

  public String getSqlText()
  {
    return m_rawSqlText;
  }

  public void setSqlText(String sqlText)
  {
    m_rawSqlText = sqlText;
  }

  protected HashSet getObjectsToExpand()
  {
    return m_objectsToExpand;
  }


  /* constructor with known connection, rawsql, schemaname and resolved object from its parent; 
   * used by expandView() to expand a view definition, NOT publicly
   * */
  private SQLExpander(Connection connection, String theSql, String schema, HashMap resolvedObjects)
  {
    m_connection  = connection;
    m_rawSqlText  = theSql;
    m_schema      = schema;
    m_resolvedObjects = resolvedObjects;
  }


  /* 
   * parse the current SQL Text and validate the SQL text, then call expandObjects() on the collected objects;
   * if fail to parse and/or validate, process any exception raised, by recoding to log file;
   * parse SQL and validate them, expand objects inside, recursively
   */
  private void deeplyParseSql(QsmaSql sqlParser, SQLExpander theExpander, int[] depth)
  {
    // Parse the SQL and handle any exceptions:
    depth[0]++; // each call to this method indicate a depth of recursion
    try
    {
      // A parse failure is only logged; validation and expansion still run afterwards.
      sqlParser.parseBuffer(theExpander.getSqlText(), 4, false);
    }
    catch (QsmaException qsmaex)
    {
      s_log.error(new StringBuffer().append("Fail to parse the following SQL statement:\n").
                 append(theExpander.getSqlText()).toString());
      s_log.error(qsmaex.toString());
    }

    // Validate the parsed SQL and handle any exceptions:
    sqlParser.setValidationClass(theExpander);

    // setValidationClass must come before validate() so that the callbacks reach theExpander.
    sqlParser.setFlag(72);
    // validate() reports table references through validateTable on theExpander, so the references
    // are collected in that expander's set, not in this one's.
    try
    {
      sqlParser.validate();
    }
    catch (Exception qsmaex)
    {
      s_log.error(new StringBuffer().append("Fail to validate the following SQL statement:\n").
            append(theExpander.getSqlText()).toString());
      s_log.error(qsmaex.toString());
    }

    // Expand the objects referenced in the SQL:
    if (theExpander.getObjectsToExpand().size() > 0)
    {
      // expandObjects runs on theExpander, whose cache is the top-level map handed down through
      // the private constructor.
      theExpander.expandObjects(depth);
    }
  }	/* deeplyParseSql */


  /* 
   * get all referenced objects by iterating on objectToExpand map; call expandView() 
   * if the referenced table is a valid/resolvable View, call resolveSynonym() if a 
   * object that has a data type of 'SYNONYM';
   * 
   * get referenced objects and object types from the oracle public view 'ALL_OBJECTS';
   */
  private void expandObjects(int[] depth)
  {
    // we shouldn't try to expand anything if we don't
    // have a connection.
    if(m_connection == null)
    {
      return;
    }

    QsmaSqlEntity originalEntity = null;
    int objectType = -1;
    String owner = null;
    String name = null;
    String link = null;
    String hashKey = null;
    String strTmp = null;
    Object resolvedObject = null; // Either a String[] or a parse array; see the resolvedObjects declaration for explanation

    boolean isPossiblePublic;
    Iterator theList = m_objectsToExpand.iterator();

    while(theList.hasNext())
    {
      isPossiblePublic = false;
      originalEntity = (QsmaSqlEntity)theList.next();

      // Only expand if there's no DB link:
      owner = ((QsmaSqlTableRef)originalEntity).getOwnerName();
      link  = ((QsmaSqlTableRef)originalEntity).getLinkName();
      name  = originalEntity.getName();
      // References with a database link are skipped and left as written.
      if(link != null && link.length() != 0)
        continue; // we can only expand objects without link name assocaited.

      // if owner name is null or empty, replace it with the owner name of the query
      if(owner == null || owner.length() == 0)
      {
        // The query's schema is used only for the lookup. The entity keeps its blank owner unless
        // a branch below sets one.
        owner = m_schema;
        isPossiblePublic = true;
      }

      // Check if we've already resolved this SQL:
      hashKey = new StringBuffer().append(owner).append(".").append(name).toString();
      resolvedObject = m_resolvedObjects.get(hashKey);

      // The PUBLIC key is tried only when the reference had no owner. An explicitly qualified name
      // never falls back to PUBLIC.
      if(resolvedObject == null && isPossiblePublic)
      // if the table has not been resolved yet, and it is possibly public
      {
        resolvedObject=m_resolvedObjects.get(new StringBuffer().append("PUBLIC.").append(name).toString());
      }

      // A cached value may be a names array, an expanded subtree or the in-progress marker string.
      // updateParseTree acts on the first two only.
      if(resolvedObject != null)
      {
        // If we already have a resolved name, update its owner and names:
        updateParseTree(originalEntity, resolvedObject);
      }
      else
      {
        objectType = getObjectType(owner, name);

        switch(objectType)
        {
          // The owner is written onto the reference only when it was blank, so qualified tables
          // keep their text.
          case TYPE_TABLE:
            // Only replace the schema name if its null or its blank:
            strTmp = ((QsmaSqlTableRef)originalEntity).getOwnerName();
            if (strTmp == null || strTmp.length() == 0)
            {
              ((QsmaSqlTableRef)originalEntity).setOwnerName(owner);
            }
            break;

          case TYPE_VIEW:
            expandView(owner, name, originalEntity, null, depth);
            break;

          case TYPE_SYNONYM:
            resolveSynonym(owner, name, originalEntity, depth);
            break;

          // A name the schema does not own is retried as a PUBLIC synonym. If that also fails, the
          // reference is left as written.
          case TYPE_NOTFOUND:
            // resolve possible PUBLIC synonyms
            // At this level if I find a synonyn then I must expand it, I CANNOT leave it as a synonyn!
            // That's becasue I can realistically only expand synonyms, if the referenced object itself is 
            // also a synonym I must resolve it, even if it is owned by PUBLIC (it could change since it is public)
            if(getObjectType("PUBLIC", name) == TYPE_SYNONYM)
            {
              resolveSynonym("PUBLIC", name, originalEntity, depth);
            }
            break; 

          // getObjectType returns -1 when owner or name is null or the query throws, and that
          // value lands here.
          default:
            s_log.error("Error: got unknown object type in expandObjects()");
            break;
        } // end-of-switch
      }
    } // end-of-while

  }	/* expandObjects */


  /* 
   * given a synonym name and its owner name, get the eventual referenced table, 
   * by following the synonyms recursively;
   * 
   * A new table or view structure should be inserted into the parenttree;
   */
  private void resolveSynonym(String owner, String name, QsmaSqlEntity originalEntity, int[] depth)
  { 
    String[] names = new String[NAMES_SIZE];  /* eventual referenced table/view information */
    String[] namesTmp = null;

    String hashKey = null;

    names[OBJ_OWNER] = owner;
    names[OBJ_NAME] = name;
    names[DB_LINK] = null;

    // Follow all levels of synonym:
    ArrayList synonyms = new ArrayList(); /* a temporary holder of all a synonyms's synonyms and the name of the synonyn itself */

    // After peeling, names holds the last object reached. synonyms holds one {owner, name, null}
    // entry per local hop, starting with the name passed in. For example, A.S1 -> B.S2 -> C.T
    // gives names {C, T, null} and entries for A.S1 and B.S2.
    peelSynonyms(names, synonyms);

    // Anything that is not a local view is written straight into the reference: a table, a remote
    // target or an unknown name.
    if(getObjectType(names[OBJ_OWNER], names[OBJ_NAME]) != TYPE_VIEW)
    { // not a view: update the referenced table in the parent tree directly
      updateParseTree(originalEntity, names);

      // Also finish updating the hash map:
      for(int j = 0; j < synonyms.size(); j++)
      {
        namesTmp = (String[])synonyms.get(j);

        /* Table named as "owner.table" has been resolved into another as "ownerNew.tableNew", 
         * by the update in the parent tree; the above code line will hash the object nameed
         * as "owner.table" to "ownerNew.tableNew";
         */
        hashKey = new StringBuffer().append(namesTmp[OBJ_OWNER]).append(".").append(namesTmp[OBJ_NAME]).toString();
        // Every peeled synonym key maps to the same names array instance.
        m_resolvedObjects.put(hashKey, names);
      }
    }
    else
    {
      // The synonym references a view, expand that instead:
      expandView(names[OBJ_OWNER], names[OBJ_NAME], originalEntity, synonyms, depth);
    }
  }	/* resolveSynonym */

  /*
   * give a table/view n ame and its owner name, get the definition and expand it in this SQL Text;
   * only expand the view when it is found to be valid.
   */
  private void expandView(String owner, String name, QsmaSqlEntity originalEntity, ArrayList synonyms, int[] depth)
  {
    String viewDefinition = null;
    String hashKey        = null;
    String[] namesTmp     = null; 

    SQLExpander theExpander = null;

    QsmaSqlEntity resovedEntity  = null;
    QsmaSql sqlParser = null;

    // First, fetch the view's definition:
    viewDefinition = getViewDefinition(owner, name);
 
    if(viewDefinition != null)
    // if view definition cannot be fetched, just leave this table as is.
    {
      // The marker is stored under every key being expanded before the nested parse starts. A view
      // that leads back to itself then finds a non-null cache entry. updateParseTree ignores a
      // plain String, so that inner reference is left as written and the recursion stops. When the
      // view was reached through synonyms, only the synonym keys are marked, not the view's own
      // key.
      final String dummyStr = "Expanding!, Ignore me!";

      // if so, this table is being expanded currently; ignore it to avoid endless expansion;
      if (synonyms != null) // at least we have peeled one layer of synonyms back.
      {
        // Mark this synonym as "expanding now", to avoid endless expansion:
        for(int j = 0; j < synonyms.size(); j++)
        {
          namesTmp = (String[])synonyms.get(j);
          hashKey = new StringBuffer().append(namesTmp[0]).append(".").append(namesTmp[1]).toString();
          m_resolvedObjects.put(hashKey, dummyStr);
        }
        // mark all the synonyms being currently expanding, to avoid endless expansion
      }
      else
      {
        //directly referenced the table, without peeling one level of synonyms back.
        m_resolvedObjects.put(new StringBuffer().append(owner).append(".").append(name).toString(), dummyStr);
      }

      // wrap it in fake "select * ..."
      viewDefinition   = new StringBuffer().append("select * from (").append(viewDefinition).append(")").toString();

      // Deeply expand the view:
      theExpander = new SQLExpander(m_connection, viewDefinition, m_schema, m_resolvedObjects);
      // Wrapping the view text as select * from (...) makes the parser build a derived-table node
      // for it. The loop below follows last children from the root to the node named DERIVED, and
      // that node becomes the replacement for the reference.
      sqlParser = new QsmaSql();
      // The nested expander shares this connection, schema and cache, so objects resolved inside
      // the view are reused by the outer query.
      try
      {
        deeplyParseSql(sqlParser, theExpander, depth);
      }
      finally
      {
        theExpander.cleanupDatabaseResource();
      }

      // walk down the last-child chain until the entity named DERIVED is found
      for(resovedEntity = sqlParser.getTree(); 
	  resovedEntity != null && !resovedEntity.getName().equalsIgnoreCase(PARSER_KEYWORD_DERIVED);
	  resovedEntity = resovedEntity.getLastChild())
      {
	;
      }

      /* if the find is valid, update parent tree. */
      if(resovedEntity != null)
      {
        // Only a QsmaSqlTableRef is spliced into the parent. The found node is cached below either
        // way, which replaces the in-progress marker.
        updateParseTree(originalEntity, resovedEntity);

        /* the view has been expanded; cache the expanded subtree. */

        if (synonyms != null)
        {
          // map every peeled synonym to the expanded subtree
          for (int j = 0; j < synonyms.size(); j++)
          {
            namesTmp = (String[])synonyms.get(j);
            hashKey = new StringBuffer().append(namesTmp[0]).append(".").append(namesTmp[1]).toString();
            m_resolvedObjects.put(hashKey, resovedEntity);
          }
        }
        else
        {
          m_resolvedObjects.put(new StringBuffer().append(owner).append(".").append(name).toString(), resovedEntity);
        }
      }
    }
  }	/* expandView */

  /**
   * update other internal stuff after replacing the parent query with its new sql subquery.
   * now just update the parent tree.
   */
  private void updateParseTree(QsmaSqlEntity originalEntity, Object resolvedObject)  /* the view replaced does not need update its name */
  {
    // A cached subtree is inserted at the reference's position. The same instance is passed for
    // every cache hit.
    if(resolvedObject instanceof QsmaSqlTableRef) // if it is a view
    // replace the view as a children in the parent tree
    {
      QsmaSqlEntity parentEntity = originalEntity.getParentEntity();

      Vector children = parentEntity.getChildren();
      int index = children.indexOf(originalEntity);

      // Some queries reference the same object more than
      // once.  At index  -1 if that happens, so check for that:
      if(index != -1)
      {
        parentEntity.deleteChild(originalEntity);
        parentEntity.insertChild((QsmaSqlTableRef)resolvedObject, index);
      }
    }
    else if(resolvedObject instanceof String[]) // if it is a table, replace it in parenttree
    // since the table is found here, a table is found and now you have
    // to replace the current table with the found one in the parent tree
    {
      ((QsmaSqlTableRef)originalEntity).setOwnerName(((String[])resolvedObject)[OBJ_OWNER]);

      // A null link leaves whatever link the reference already had.
      if(((String[])resolvedObject)[DB_LINK] != null)
      {
	((QsmaSqlTableRef)originalEntity).setLinkName(((String[])resolvedObject)[DB_LINK]);
      }

      originalEntity.setName(((String[])resolvedObject)[OBJ_NAME]);
    }
  }	/* updateParseTree */

  /**
   * Returns the relevant RMT object type or
   * TYPE_NOTFOUND if there's no such type
   */
  private int getObjectType(String owner, String name)
  {
    int returnValue = -1;
    ResultSet resultSet = null;
    String objType = null;

    // A null owner or name skips the query and returns -1, not TYPE_NOTFOUND.
    if(name != null && owner != null)
    {
      try
      {
        if(m_getObjectTypeSql == null)
        {
          m_getObjectTypeSql = m_connection.prepareStatement(GET_OBJECT_TYPE_SQL);
        }
        m_getObjectTypeSql.clearParameters();

        m_getObjectTypeSql.setString(1, owner);
        m_getObjectTypeSql.setString(2, name);
        resultSet = m_getObjectTypeSql.executeQuery();

        // Only the first row returned is read.
        if(resultSet.next())
        {
          objType = resultSet.getString(OBJECTTYPE_COLUMN);
          if ("SYNONYM".equals(objType))
          {
            returnValue = TYPE_SYNONYM;
          }
          else if ("VIEW".equals(objType))
          {
            returnValue = TYPE_VIEW;
          }
          else if ("TABLE".equals(objType))
          {
            returnValue = TYPE_TABLE;
          }
        }
        else
        {
          // Didn't find it - an object with this schema name and object
          // name isn't defined.
          returnValue = TYPE_NOTFOUND;
        }

      }
      catch(Exception e)
      {
        if(m_getObjectTypeSql != null)
        {
          try
          {
            m_getObjectTypeSql.close();
          }
          catch(Exception ex2)
          {
          }
        }
        s_log.error(e.toString());
      }
      finally
      {
        try
        {
          if(resultSet != null)
          {
            resultSet.close();
          }
        }
        catch(Exception ex2)
        {
        }
      }
    }
    return returnValue;
  }	/* getObjectType */


  /** 
   * Recursively resolves synonyms until it resolves the final 
   * table or view. Mutates the names that are passed in and
   * adds intermediate synonyms to the synonyms list.
   */
  private void peelSynonyms(String[] names, ArrayList synonyms)
  {
    ResultSet resultSet = null;
    String owner = names[OBJ_OWNER];
    String name = names[OBJ_NAME];
    String link = null;

    String[] synonym = {owner, name, null};

    // A null owner or name leaves both names and synonyms untouched.
    if (name != null && owner != null)
    {
      try
      {
        if(m_resolveSynonymSql == null)
        {
          m_resolveSynonymSql = m_connection.prepareStatement(RESOLVE_SYNONYM_SQL);
        }
        m_resolveSynonymSql.clearParameters();

        m_resolveSynonymSql.setString(1, owner);
        m_resolveSynonymSql.setString(2, name);
        resultSet = m_resolveSynonymSql.executeQuery();

        if(resultSet.next())
        {
          owner = resultSet.getString(TABLEOWNER_COLUMN);
          name = resultSet.getString(TABLENAME_COLUMN);
          link = resultSet.getString(DBLINK_COLUMN);

          // A remote target ends the walk without being added to synonyms, so resolveSynonym
          // caches nothing for it.
          if(link != null && link.length() != 0)
	  {
	    // If it's a synonym on another database, get out of
	    // here.
	    names[OBJ_OWNER] = owner;
	    names[OBJ_NAME] = name;
	    names[DB_LINK] = link;
	  }
	  else
	  {
            // We got another synonym.
	    // add it as a synonym and recurse
	    synonyms.add(synonym);

            // The walk continues from the target and stops once the target has no ALL_SYNONYMS
            // row, leaving names at the last object reached.
            if(name != null && owner != null)
            {
              names[OBJ_OWNER] = owner;
              names[OBJ_NAME] = name;
              names[DB_LINK] = null;
              peelSynonyms(names, synonyms);
            }
          }
        }
      }
      catch(Exception e)
      {
        if(m_resolveSynonymSql != null)
        {
          try
          {
            m_resolveSynonymSql.close();
          }
          catch(Exception ex2)
          {
          }
        }
        s_log.error(e.toString());
      }
      finally
      {
        try
        {
          if(resultSet != null)
          {
            resultSet.close();
          }
        }
        catch(Exception ex2)
        {
        }
      }
    }
  }	/* peelSynonyms */


  /** 
   * Return a string representation of the specified 
   * view's definition. If that isn't possible, or if
   * something goes wrong, returns null.
   */
  private String getViewDefinition(String owner, String name)
  {
    String viewDefinition = null;
    String[] viewAttributes = null;

    if(name != null && owner != null)
    {
      try
      {
        viewAttributes = SqlCollectionUtils.getViewDefinition(m_connection, owner, name);
        if(viewAttributes != null)
        {
          // Only the first element of the returned array is used as the view text.
          viewDefinition = viewAttributes[0];
        }
      }
      catch(SQLException sqlex)
      {
        s_log.error(sqlex.toString());
      }
    }
    return viewDefinition;
  }	/* getViewDefinition */

  /**
   * Closes only the two statements prepared by this expander.
   */
  private void cleanupDatabaseResource()
  {
    try
    {
      if(m_resolveSynonymSql != null)
      {
        m_resolveSynonymSql.close();
      }
    }
    catch(Exception ex)
    {
    }
    finally
    {
      try
      {
        if(m_getObjectTypeSql != null)
        {
          m_getObjectTypeSql.close();
        }
      }
      catch(Exception ex2)
      {
      }
    }
  } /* cleanupDatabaseResource */

}
