/*
 * Lists the objects a database object depends on, or the objects that depend on it, as a
 * two-column table of qualified name and type. It does this with a breadth-first walk over
 * per-type dependency queries. The constructor turns the caller's type key into a query source
 * type. initializeDependenciesTable seeds a queue with the object itself, runs the query that
 * matches each queued entry's source type, and queues every new result so that its own links are
 * followed in turn. Results stop at 1000 rows and raise a truncation flag. Each row gets an
 * edit-page link built from context attributes and an object descriptor. The table for each
 * direction is built once and cached.
 */
package oracle.sysman.emo.adm.showdep;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.util.cabo.PageUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds one object's identity, its starting source type and the cached tables for both directions,
 * so repeated page requests reuse earlier query results.
 */
public class DependObject
{
  /**
   * Supplies the object name, the connection that every dependency query is built on, and the
   * context attributes used in row links.
   */
  private DBObject m_dbObject;
  /**
   * Used only to load the resource bundle for the column headings and the empty-table message.
   */
  private Locale m_locale;

  /**
   * Caller's type key, matched against fixed strings in setDependQuery; it must be non-null or the
   * first equals call throws.
   */
  private String m_type = null;
  /**
   * May be null, in which case the seed entry and the self-check in dependencyInList use the bare
   * name instead of schema.name.
   */
  private String m_schema = null;
  private String m_name = null;
  private DependQuery m_dependQuery = null;
  /**
   * Source type of the object itself; it tags the seed entry and is compared in dependencyInList
   * so the object never lists itself. It stays null when m_type matches no branch.
   */
  private String m_dependQueryType = null;
  /**
   * Set only when a schema is given, as "schema.name"; otherwise it stays null and
   * getDependObjectName falls back to m_name.
   */
  private String m_qualifiedName = null;
  private String[] m_dependColumnNames = null;
  /**
   * Built lazily by initializeDependenciesTable(true) and then reused; null until that call.
   */
  private DependUIDS m_dependenciesTable = null;
  /**
   * Built lazily by initializeDependenciesTable(false) and then reused; null until that call.
   */
  private DependUIDS m_dependentsTable = null;
  /**
   * Reset at the start of every build and raised when 1000 rows are reached, so it reflects only
   * the most recent build, in either direction.
   */
  private boolean m_tableTruncated = false;

  // Logger
  private static final Category s_log = Category.getInstance("adm.showdep");

  /**
   * Column type codes handed to every DependUIDS; entry 0 belongs to the name column and entry 1
   * to the type column.
   */
  private static int[] m_columnTypes =
  {
    100,
    0,
  };

  /**
   * Order matters: initializeStrings needs m_locale, and setDependQuery needs m_type and
   * m_dbObject, so both fields are assigned first. The qualified name is built only when a schema
   * is present.
   */
  public DependObject(DBObject dbObject, Locale locale, String type, String schema)
  {
    m_dbObject = dbObject;
    m_locale   = locale;
    m_type = type;
    m_schema = schema;
    initializeStrings();
    setDependQuery();
    m_name = m_dbObject.getName();
    if (m_schema != null)
      m_qualifiedName = m_schema + "." + m_name;
  }
  
  /**
   * Loads the two localized column headings once per instance; ResourceBundle throws
   * MissingResourceException if the bundle or either key is absent.
   */
  private void initializeStrings()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

    m_dependColumnNames = new String[2];
    m_dependColumnNames[0] = rb.getString("OBJECT_NAME");
    m_dependColumnNames[1] = rb.getString("OBJECT_TYPE");
  }
  
  /**
   * Maps the caller's type key to a query and its source type; the first matching branch wins.
   * Both "MATERIALIZED_VIEW" and ".MATERIALIZED_VIEW_SNAPSHOT" select SnapshotDependQuery, and any
   * other key leaves both fields null.
   */
  private void setDependQuery()
  {
    if (m_type.equals("ARRAYTYPE"))
    {
      m_dependQuery = new ArrayTypeDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ArrayTypeDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("CLUSTER"))
    {
      m_dependQuery = new ClusterDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ClusterDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("DATABASE_LINK"))
    {
      m_dependQuery = new DBLinkDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = DBLinkDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("DATAFILE"))
    {
      m_dependQuery = new DatafileDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = DatafileDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("DIMENSION"))
    {
      m_dependQuery = new DimensionDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = DimensionDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("FUNCTION"))
    {
      m_dependQuery = new FunctionDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = FunctionDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("INDEX"))
    {
      m_dependQuery = new IndexDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = IndexDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("JAVACLASS"))
    {
      m_dependQuery = new JavaClassDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = JavaClassDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("JAVASOURCE"))
    {
      m_dependQuery = new JavaSourceDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = JavaSourceDependQuery.getQuerySourceType();
    }
    else if (m_type.equals(".MATERIALIZED_VIEW_SNAPSHOT"))
    {
      m_dependQuery = new SnapshotDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = SnapshotDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("OBJECTTYPE"))
    {
      m_dependQuery = new ObjectTypeDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ObjectTypeDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("PACKAGE"))
    {
      m_dependQuery = new PackageDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = PackageDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("PACKAGE_BODY"))
    {
      m_dependQuery = new PackageBodyDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = PackageBodyDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("PROCEDURE"))
    {
      m_dependQuery = new ProcedureDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ProcedureDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("PROFILE"))
    {
      m_dependQuery = new ProfileDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ProfileDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("TMPTBSGRP"))
    {
      m_dependQuery = new TmptbsGroupDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = TmptbsGroupDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("RB_SEGMENT"))
    {
      m_dependQuery = new RollbackSgmtDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = RollbackSgmtDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("SEQUENCE"))
    {
      m_dependQuery = new SequenceDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = SequenceDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("SYNONYM"))
    {
      m_dependQuery = new SynonymDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = SynonymDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("TABLE"))
    {
      m_dependQuery = new TableDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = TableDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("TABLESPACE"))
    {
      m_dependQuery = new TablespaceDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = TablespaceDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("TABLETYPE"))
    {
      m_dependQuery = new TableTypeDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = TableTypeDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("TRIGGER"))
    {
      m_dependQuery = new TriggerDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = TriggerDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("USER"))
    {
      m_dependQuery = new UserDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = UserDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("VIEW"))
    {
      m_dependQuery = new ViewDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = ViewDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("REFRESH_GROUP"))
    {
      m_dependQuery = new RefreshGroupDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = RefreshGroupDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("MATERIALIZED_VIEW_LOG"))
    {
      m_dependQuery = new SnapshotLogDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = SnapshotLogDependQuery.getQuerySourceType();
    }
    else if (m_type.equals("MATERIALIZED_VIEW"))
    {
      m_dependQuery = new SnapshotDependQuery(m_dbObject.getEMConnection());
      m_dependQueryType = SnapshotDependQuery.getQuerySourceType();
    }
  }
  
  /**
   * Fills the dependencies table when getDependencies is true and the dependents table otherwise.
   * If that table already exists the call returns at once, so results are computed only once per
   * instance and direction.
   */
  public void initializeDependenciesTable(boolean getDependencies) throws AdminObjectException
  {
    if (getDependencies == true)
    {
      if (m_dependenciesTable != null)
        return;
    }
    else
    {
      if (m_dependentsTable != null)
        return;
    }    

    // Cleared here so a flag left by an earlier build in the other direction does not end this
    // walk before it starts.
    m_tableTruncated = false;

    DependQuery depQuery = null;
    // Work queue of entries still to be queried, processed first-in first-out. Each entry is a 1x2
    // array holding [name, source type].
    Vector tmpVector = new Vector();
    String[][] depThis = new String[1][2];
    // The seed uses schema.name when a schema exists so that the dot split below recovers schema
    // and name for the query.
    if (m_schema == null)
      depThis[0][0] = m_name;
    else
      depThis[0][0] = m_qualifiedName;
    depThis[0][1] = m_dependQueryType;
    tmpVector.addElement(depThis);
    // Every distinct entry found so far, in discovery order; it becomes the table rows. The seed
    // itself is never added here.
    Vector depVector = new Vector();
    String[][] dep1;
    String[][] dep;
    try 
    {
      // The walk ends when the queue empties or when the row cap sets m_tableTruncated.
      while ((tmpVector.isEmpty() == false) && !m_tableTruncated)
      {
        // Taking from the front makes the walk breadth-first, so direct links are listed before
        // indirect ones.
        dep1 = (String[][]) tmpVector.elementAt(0);
        tmpVector.removeElementAt(0);
  
        // A fresh query object on the same connection is made for each entry. An entry whose
        // source type has no query is logged and skipped, so nothing beyond it is explored.
        depQuery = getDependQueryObject(dep1[0][1]);
        if (depQuery == null)
        {
          if (s_log.isEnabledFor(Priority.DEBUG))
            s_log.debug("No depend query available for object type: " + dep1[0][1]);
          continue;
        }

        String tmpName = dep1[0][0];
        // Splits at the first dot, and the query receives the name part first and the schema
        // second. For example, "SCOTT.EMP" gives name "EMP" and schema "SCOTT", and "A.B.C" gives
        // schema "A" and name "B.C". Datafile entries are passed whole with a null schema, because
        // a file name such as "users01.dbf" would otherwise be split.
        int dot = tmpName.indexOf(".");
        if ((dot != -1) && !isFileNameDependency(dep1[0][1]))
        {
          if (getDependencies == true)
            depQuery.getDependencies(tmpName.substring(dot+1), tmpName.substring(0, dot));
          else
            depQuery.getDependents(tmpName.substring(dot+1), tmpName.substring(0, dot));
        }
        else
        {
          if (getDependencies == true)
            depQuery.getDependencies(tmpName, null);
          else
            depQuery.getDependents(tmpName, null);
        }

        String type;
        // Steps through the query's result rows; rows whose type is null or empty are dropped and
        // never queued.
        while (depQuery.nextDependency() == true)
        {
          type = depQuery.getDepType();
          if ((type != null) && (type.equals("") == false))
          {
            dep = new String[1][2];
            String schema = depQuery.getDepSchema();
            String name = depQuery.getDepName();
            // Builds the name in the same schema.name form that the split above expects, so a
            // queued entry round-trips into the next query.
            if ((schema != null) && (schema.equals("") == false))
              dep[0][0] = schema + "." + name;
            else
              dep[0][0] = name;
            dep[0][1] = type;
  
            // Skips entries already found or equal to the object itself, which keeps cycles from
            // looping forever. The same array is placed in both the queue and the result list.
            if (dependencyInList(dep, depVector) == false)
            {
              tmpVector.addElement(dep);
              depVector.addElement(dep);
              // The size is checked after each addition, so the table holds at most 1000 rows. For
              // example, with 999 rows already found, a query that yields 5 new ones adds only the
              // first. The break leaves this loop, and the flag then ends the outer loop.
              if (depVector.size() == 1000)
              {
                m_tableTruncated = true;
                break;
              }
            }
          }
        }
      }
    }
    catch(AdminObjectException e) 
    {
      // A failed query stops the whole walk, but the rows gathered before it are still put into
      // the table below; the exception is only logged at debug level.
      if (s_log.isEnabledFor(Priority.DEBUG))
        s_log.debug("Depend query failed: " + e.getMessage());
    }
    
    // The two branches are identical except for the field they fill: headings from the bundle,
    // then one row per found entry, or a single message row when nothing was found.
    if (getDependencies == true)
    {
      m_dependenciesTable = new DependUIDS(m_columnTypes);
      m_dependenciesTable.setIndexOfFirstVisibleRow(0);
      m_dependenciesTable.setColumnName(0, m_dependColumnNames[0]);
      m_dependenciesTable.setColumnName(1, m_dependColumnNames[1]);
      if (depVector.size() > 0)
      {
        m_dependenciesTable.addRows(depVector.size());
        for (int i=0; i<depVector.size(); i++)
        {
          dep = (String[][]) depVector.elementAt(i);
          m_dependenciesTable.setDataAt(i, 0, dep[0][0]);
          m_dependenciesTable.setDataAt(i, 1, dep[0][1]);
          // The link goes on the name column only. getUrl returns null for source types that
          // getObjectType maps to null or that have no descriptor.
          m_dependenciesTable.setUrlAt(getUrl(dep[0][0], dep[0][1]), i, 0);
        }
        // Both columns are given a sorting status and a string comparator bound to their own
        // column index.
        m_dependenciesTable.setColumnSortingStatus(0, 1);
        m_dependenciesTable.setColumnSortingStatus(1, 1);
        m_dependenciesTable.setComparator(0, new DependUIDSComparatorString(0));
        m_dependenciesTable.setComparator(1, new DependUIDSComparatorString(1));
      }
      else
      {
        // With no results, a single placeholder row holds the localized "no items" text and an
        // empty type, and no link is set on it.
        m_dependenciesTable.addRows(1);
        ResourceBundle dmrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
        m_dependenciesTable.setDataAt(0, 0, dmrb.getString("NO_ITEMS_FOUND"));
        m_dependenciesTable.setDataAt(0, 1, "");
      }
    }
    else
    {
      // Mirror of the dependencies branch above, writing to m_dependentsTable instead.
      m_dependentsTable = new DependUIDS(m_columnTypes);
      m_dependentsTable.setIndexOfFirstVisibleRow(0);
      m_dependentsTable.setColumnName(0, m_dependColumnNames[0]);
      m_dependentsTable.setColumnName(1, m_dependColumnNames[1]);
      if (depVector.size() > 0)
      {
        m_dependentsTable.addRows(depVector.size());
        for (int i=0; i<depVector.size(); i++)
        {
          dep = (String[][]) depVector.elementAt(i);
          m_dependentsTable.setDataAt(i, 0, dep[0][0]);
          m_dependentsTable.setDataAt(i, 1, dep[0][1]);
          m_dependentsTable.setUrlAt(getUrl(dep[0][0], dep[0][1]), i, 0);
        }
        m_dependentsTable.setColumnSortingStatus(0, 1);
        m_dependentsTable.setColumnSortingStatus(1, 1);
        m_dependentsTable.setComparator(0, new DependUIDSComparatorString(0));
        m_dependentsTable.setComparator(1, new DependUIDSComparatorString(1));
      }
      else
      {
        m_dependentsTable.addRows(1);
        ResourceBundle dmrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
        m_dependentsTable.setDataAt(0, 0, dmrb.getString("NO_ITEMS_FOUND"));
        m_dependentsTable.setDataAt(0, 1, "");
      }
    }
  }
  
  /**
   * Returns a new query for a source type, built on the object's connection; the first matching
   * check wins. Unknown types return null, which the walk logs and skips. It covers more types
   * than setDependQuery, such as column, role and constraint queries, because such types can
   * appear among the results.
   */
  private DependQuery getDependQueryObject(String type)
  {
    if (type.equals(ArrayTypeDependQuery.getQuerySourceType()))
      return new ArrayTypeDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ColumnDependQuery.getQuerySourceType()))
      return new ColumnDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ClusterDependQuery.getQuerySourceType()))
      return new ClusterDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(DatafileDependQuery.getQuerySourceType()))
      return new DatafileDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(DBLinkDependQuery.getQuerySourceType()))
      return new DBLinkDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(DimensionDependQuery.getQuerySourceType()))
      return new DimensionDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(FunctionDependQuery.getQuerySourceType()))
      return new FunctionDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(IndexDependQuery.getQuerySourceType()))
      return new IndexDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(JavaClassDependQuery.getQuerySourceType()))
      return new JavaClassDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(JavaSourceDependQuery.getQuerySourceType()))
      return new JavaSourceDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ObjectTypeDependQuery.getQuerySourceType()))
      return new ObjectTypeDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(PackageDependQuery.getQuerySourceType()))
      return new PackageDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(PackageBodyDependQuery.getQuerySourceType()))
      return new PackageBodyDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ProcedureDependQuery.getQuerySourceType()))
      return new ProcedureDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(PrimaryDependQuery.getQuerySourceType()))
      return new PrimaryDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ProfileDependQuery.getQuerySourceType()))
      return new ProfileDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TmptbsGroupDependQuery.getQuerySourceType()))
      return new TmptbsGroupDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(RefreshGroupDependQuery.getQuerySourceType()))
      return new RefreshGroupDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(RoleDependQuery.getQuerySourceType()))
      return new RoleDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(RollbackSgmtDependQuery.getQuerySourceType()))
      return new RollbackSgmtDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(SequenceDependQuery.getQuerySourceType()))
      return new SequenceDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(SnapshotDependQuery.getQuerySourceType()))
      return new SnapshotDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(SnapshotLogDependQuery.getQuerySourceType()))
      return new SnapshotLogDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(SynonymDependQuery.getQuerySourceType()))
      return new SynonymDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TableColDependQuery.getQuerySourceType()))
      return new TableColDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TableDependQuery.getQuerySourceType()))
      return new TableDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TablespaceDependQuery.getQuerySourceType()))
      return new TablespaceDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TableTypeDependQuery.getQuerySourceType()))
      return new TableTypeDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(TriggerDependQuery.getQuerySourceType()))
      return new TriggerDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(UniqueDependQuery.getQuerySourceType()))
      return new UniqueDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(UserDependQuery.getQuerySourceType()))
      return new UserDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(ViewDependQuery.getQuerySourceType()))
      return new ViewDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(XMLSchemaDependQuery.getQuerySourceType()))
      return new XMLSchemaDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(SnapshotLogDependQuery.getQuerySourceType()))
      return new SnapshotLogDependQuery(m_dbObject.getEMConnection());
    else if (type.equals(RefreshGroupDependQuery.getQuerySourceType()))
      return new RefreshGroupDependQuery(m_dbObject.getEMConnection());
    else
      return null;
  }

  /**
   * Linear scan over the found list, so each check costs up to the list size, which the 1000-row
   * cap bounds. A match needs both name and type to be equal, so the same name under two types is
   * kept twice.
   */
  private boolean dependencyInList(String[][] depTest, Vector depVector)
  {
    for (int i=0; i<depVector.size(); i++)
    {
      String[][] depList = (String[][]) depVector.elementAt(i);
      if ((depTest[0][0].equals(depList[0][0]) == true) && (depTest[0][1].equals(depList[0][1]) == true))
        return true;
    }
    // The object being examined is never listed as its own dependency
    if (depTest[0][1].equals(m_dependQueryType) == true)
    {
      // Compares in the same form that the seed entry used: the bare name without a schema and
      // schema.name with one.
      if (m_schema == null)
      {
        if (depTest[0][0].equals(m_name) == true)
          return true;
      }
      else
      {
        if (depTest[0][0].equals(m_qualifiedName) == true)
          return true;
      }
    }
    return false;
  }

  /**
   * Returns null until initializeDependenciesTable(true) has run.
   */
  public SimpleTableUIDataSource getDependenciesTable()
  {
    return m_dependenciesTable;
  }
  
  /**
   * Returns null until initializeDependenciesTable(false) has run.
   */
  public SimpleTableUIDataSource getDependentsTable()
  {
    return m_dependentsTable;
  }
  
  /**
   * Reports whether the latest build, in whichever direction, stopped at the 1000-row cap.
   */
  public boolean getTableTruncated()
  {
    return m_tableTruncated;
  }

  /**
   * The title prefix is fixed English text, unlike the column headings, which come from the
   * resource bundle.
   */
  public String getDependenciesTitle()
  {
    String title = "Dependencies for: " + getDependObjectName();
    return title;
  }
  
  public String getDependentsTitle()
  {
    String title = "Dependents for: " + getDependObjectName();
    return title;
  }
  
  /**
   * Requires that the dependencies table has been built, since it reads the row count straight
   * from the cached table.
   */
  public String getNumDependencies()
  {
    String text = "Dependencies found: " + m_dependenciesTable.getRowCount();
    return text;
  }
  
  /**
   * Requires that the dependents table has been built, for the same reason as getNumDependencies.
   */
  public String getNumDependents()
  {
    String text = "Dependents found: " + m_dependentsTable.getRowCount();
    return text;
  }
  
  /**
   * Prefers schema.name when a schema was given, so titles match the form used for the seed entry.
   */
  private String getDependObjectName()
  {
    if (m_qualifiedName != null)
      return m_qualifiedName;
    return m_name;
  }
      
  /**
   * Builds an edit-page destination for one row. The event is fixed to "edit", and target and type
   * are copied from the object's context; Hashtable rejects null values, so both context
   * attributes must be set. For example, "SCOTT.EMP" of the table source type gives sname "SCOTT",
   * oname "EMP" and otype "TABLE". A datafile name is kept whole as oname.
   */
  public String getUrl(String name, String type)
  {
    Hashtable props = new Hashtable();

    props.put("event",      "edit");
    props.put("target",     m_dbObject.getContext().getContextAttribute("target"));
    props.put("type",       m_dbObject.getContext().getContextAttribute("type"));
    int dot = name.indexOf(".");
    if ((dot != -1) && !isFileNameDependency(type))
    {
      props.put("sname", name.substring(0, dot));
      props.put("oname", name.substring(dot+1));
    }
    else
      props.put("oname", name);
  
    // A null object type or a missing descriptor returns null, leaving the row without a link.
    String objectType = getObjectType(type);
    if (objectType != null)
    {
      props.put("otype", objectType);
      DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
      if (desc == null)
      {
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug("No descriptor available for object type: " + objectType);
        return null;    
      }
      String url = desc.getUrl();   
      return PageUtil.getDestination(url, null, props);
    }
    
    return null;
  }

  /**
   * Reverse of setDependQuery: turns a source type back into the page type key. The snapshot type
   * maps to ".MATERIALIZED_VIEW_SNAPSHOT", the key that setDependQuery accepts. Column,
   * constraint, role, XML schema and unknown types return null, so they get no link.
   */
  private String getObjectType(String type)
  {
    if (type.equals(ArrayTypeDependQuery.getQuerySourceType()))
      return "ARRAYTYPE";
    else if (type.equals(ColumnDependQuery.getQuerySourceType()))
      return null;
    else if (type.equals(ClusterDependQuery.getQuerySourceType()))
      return "CLUSTER";
    else if (type.equals(DatafileDependQuery.getQuerySourceType()))
      return "DATAFILE";
    else if (type.equals(DBLinkDependQuery.getQuerySourceType()))
      return "DATABASE_LINK";
    else if (type.equals(DimensionDependQuery.getQuerySourceType()))
      return "DIMENSION";
    else if (type.equals(FunctionDependQuery.getQuerySourceType()))
      return "FUNCTION";
    else if (type.equals(IndexDependQuery.getQuerySourceType()))
      return "INDEX";
    else if (type.equals(JavaClassDependQuery.getQuerySourceType()))
      return "JAVACLASS";
    else if (type.equals(JavaSourceDependQuery.getQuerySourceType()))
      return "JAVASOURCE";
    else if (type.equals(ObjectTypeDependQuery.getQuerySourceType()))
      return "OBJECTTYPE";
    else if (type.equals(PackageDependQuery.getQuerySourceType()))
      return "PACKAGE";
    else if (type.equals(PackageBodyDependQuery.getQuerySourceType()))
      return "PACKAGE_BODY";
    else if (type.equals(ProcedureDependQuery.getQuerySourceType()))
      return "PROCEDURE";
    else if (type.equals(PrimaryDependQuery.getQuerySourceType()))
      return null;
    else if (type.equals(ProfileDependQuery.getQuerySourceType()))
      return "PROFILE";
    else if (type.equals(TmptbsGroupDependQuery.getQuerySourceType()))
      return "TMPTBSGRP";
    else if (type.equals(RefreshGroupDependQuery.getQuerySourceType()))
      return "REFRESH_GROUP";
    else if (type.equals(RoleDependQuery.getQuerySourceType()))
      return null;
    else if (type.equals(RollbackSgmtDependQuery.getQuerySourceType()))
      return "RB_SEGMENT";
    else if (type.equals(SequenceDependQuery.getQuerySourceType()))
      return "SEQUENCE";
    else if (type.equals(SnapshotDependQuery.getQuerySourceType()))
      return ".MATERIALIZED_VIEW_SNAPSHOT";
    else if (type.equals(SnapshotLogDependQuery.getQuerySourceType()))
      return "MATERIALIZED_VIEW_LOG";
    else if (type.equals(SynonymDependQuery.getQuerySourceType()))
      return "SYNONYM";
    else if (type.equals(TableColDependQuery.getQuerySourceType()))
      return null;
    else if (type.equals(TableDependQuery.getQuerySourceType()))
      return "TABLE";
    else if (type.equals(TablespaceDependQuery.getQuerySourceType()))
      return "TABLESPACE";
    else if (type.equals(TableTypeDependQuery.getQuerySourceType()))
      return "TABLETYPE";
    else if (type.equals(TriggerDependQuery.getQuerySourceType()))
      return "TRIGGER";
    else if (type.equals(UniqueDependQuery.getQuerySourceType()))
      return null;
    else if (type.equals(UserDependQuery.getQuerySourceType()))
      return "USER";
    else if (type.equals(ViewDependQuery.getQuerySourceType()))
      return "VIEW";
    else if (type.equals(XMLSchemaDependQuery.getQuerySourceType()))
      return null;
    else
      return null;
  }

  /**
   * Only the datafile source type counts as a file name. Both the walk and getUrl use this test to
   * keep such names whole instead of splitting them at a dot.
   */
  private boolean isFileNameDependency(String type)
  {
    if (type.equals(DatafileDependQuery.getQuerySourceType()))
      return true;
    else
      return false;
  }
  
}
