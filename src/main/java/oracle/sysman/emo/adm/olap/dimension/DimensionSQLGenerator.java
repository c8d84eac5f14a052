/*
 * Turns the edits held by a dimension bean into an ordered list of SQL texts that create, alter or
 * drop a database dimension. When an OLAP server is present, it also produces PL/SQL blocks that
 * keep the dimension's OLAP catalog metadata in step. Most helpers compare the bean's original
 * attributes with its current ones and return a clause fragment, where the empty string means
 * nothing changed; the entry points join these fragments into CREATE, ALTER or DROP DIMENSION
 * statements or begin...end blocks. On edit, the level-attribute drop step fills the instance's
 * two work lists of changed and dropped level names, and the attribute re-add and OLAP steps read
 * those lists afterwards, so that call order must be kept. OLAP descriptor ids are read from
 * dba_olap_descriptors into a table held statically by DimensionAttributes and indexed by the type
 * codes kept on levels, attributes and sort orders.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The create and edit entry points are synchronized on the single shared instance, so two callers
 * cannot interleave their use of the changed and dropped level work lists held in its fields.
 */
public class DimensionSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Built lazily by getInstance; the constructor is private, so every caller shares this one
   * object and its work lists.
   */
  private static DimensionSQLGenerator s_instance = null;

  /**
     * resource bundle for DimensionLibrary group messages
     */
  protected static ResourceBundle s_rbDim = null;

  /**
   * Used only for a debug line when the descriptor ids cannot be loaded.
   */
  private static final Category s_log = Category.getInstance("oracle.sysman.emo.adm.olap.dimension.DimensionSQLGenerator");

  /* private variable to store changed attributes, when the ADD DIMENSION Level */
  private ArrayList alItemChanged = new ArrayList();

  /* private variable to store dropped attributes, when the DROP DIMENSION Level */
  private ArrayList alItemDropped = new ArrayList();

  /**
   * Returns the shared generator, creating it on the first call.
   */
  public static DimensionSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DimensionSQLGenerator();
    return s_instance;
  }

  /**
   * Private, so instances come only from getInstance.
   */
  private DimensionSQLGenerator()
  {
    super();
  }

  /**
     * Generate the SQL statements for creating the object.
     */
  public synchronized Vector getCreateSQLs(BaseAdminObject object)
  {
    // The casts are unchecked: the object passed in must be a DimensionBean whose current
    // attributes are DimensionAttributes, or a ClassCastException follows.
    DimensionBean dim = (DimensionBean) object;
    DimensionAttributes dimAttrs = (DimensionAttributes) dim.getCurrentAttributes();
    Vector sqlText = new Vector();
    // Levels come first, as CREATE DIMENSION expects, then hierarchies and attributes, and each
    // part is followed by a newline even when empty. Example: schema SCOTT, dimension GEO with
    // level CITY keyed on SCOTT.CITIES column ID gives "CREATE DIMENSION SCOTT.GEO \n LEVEL CITY
    // IS CITIES.ID \n..." with the schema stripped from the table because it matches the
    // dimension's schema.
    String sql = new StringBuffer( ).append( "CREATE DIMENSION").append( _getNameClause(dim)).append(" \n"
    ).append( _getLevelClause(dim)).append(" \n").append( _getHierarchyClause(dim)).append( " \n"
    ).append( _getAttributeClause(dim)).append(" \n").toString();

    sqlText.addElement(sql);


    // OLAP catalog calls go into a separate element after the DDL, so they run against a dimension
    // that already exists; _getOlapCommonSQL adds no element when no call is needed.
    if (dimAttrs.m_olapServerInstalled)
    {
      _getOlapCommonSQL(dim, sqlText);
    }
    return sqlText;
  }

  /**
   * Produces statements in execution order. First the changed levels, hierarchies and attributes
   * are dropped. On OLAP, stale level attributes are then removed, and the ATTRIBUTE clauses of
   * affected levels are dropped and re-added. Next come the new or changed levels, hierarchies and
   * attributes, and finally the OLAP metadata block. The drop, level-attribute and add statements
   * are added only when their text is non-empty; a makeSQLAttribute result is added as it comes.
   */
  public synchronized Vector getEditSQLs(BaseAdminObject object)
  {
    StringBuffer sb = new StringBuffer();
    DimensionBean dim = (DimensionBean) object;
    DimensionAttributes dimAttrs = (DimensionAttributes) dim.getCurrentAttributes();
    /* When modify the SQL, re-create these Arrays */
    alItemChanged = new ArrayList();
    // alItemChanged is rebuilt on the line above and alItemDropped here. The helpers below call
    // contains() on both lists to avoid emitting a statement twice, so entries left from an
    // earlier edit would change which statements appear.
    alItemDropped = new ArrayList();
    Vector sqlText = new Vector();


    // Descriptor ids are shared by all dimensions and loaded only while their table is null. A
    // load failure surfaces as an IllegalStateException that carries the localized message and
    // keeps the AdminObjectException as its cause.
    if (dimAttrs.m_olapServerInstalled && dimAttrs.m_descriptorIds == null)
    {
      try
      {
        _initDescriptors(dim);
      }
      catch (AdminObjectException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("init descriptors fail");
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    // Drop fragments are gathered as levels, hierarchies, then attributes. With OLAP, attributes
    // are dropped by comparing level attribute columns between original and current; without it, a
    // DROP ATTRIBUTE is written for each selected level attribute entry in state 1.
    String dropClause = new StringBuffer( ).append( _getDropLevelClause(dim)).append( _getDropHierClause(dim)
    ).append( dimAttrs.m_olapServerInstalled ? _getDropAttrClause(dim) : makeSQLDropAttribute(dim)
    ).toString( );
    // An empty fragment means nothing to drop, so no bare ALTER DIMENSION is emitted.
    if (!dropClause.equals(""))
    {
      dropClause = new StringBuffer( ).append( "ALTER DIMENSION").append( _getNameClause(dim)
      ).append( " \n").append( dropClause).toString( );
      sqlText.addElement(dropClause);
    }

    // _getDropLevelAttrClause fills alItemChanged and alItemDropped as it runs, so it must be
    // called before makeSQLAttribute, _getOlapLevelAttrClause and the name reset in
    // _getOlapCommonSQL, which all read those lists.
    if (dimAttrs.m_olapServerInstalled)
    {
      String dropLevelAttrClause = "";
      // Starts from the empty string, so the result is exactly the fragment returned.
      dropLevelAttrClause = new StringBuffer( ).append( dropLevelAttrClause).append( _getDropLevelAttrClause(
        dim)).toString( );
      if (!dropLevelAttrClause.equals(""))
      {
        // The remove_level_attribute calls are PL/SQL procedure calls, so they are wrapped in an
        // anonymous block that ends in commit.
        dropLevelAttrClause = new StringBuffer( ).append( "begin \n").append( dropLevelAttrClause
        ).append( "commit; \nend; \n").toString( );
        sqlText.addElement(dropLevelAttrClause);

        int length = 0;
        // Each level whose OLAP level attributes were removed has its whole ATTRIBUTE clause
        // dropped and rebuilt. Example: alItemDropped holding CITY and STATE gives "ALTER
        // DIMENSION SCOTT.GEO\nDROP ATTRIBUTE CITY\nDROP ATTRIBUTE STATE\n", with the level names
        // unquoted. The drop and re-add happen only when the removal block above was emitted,
        // because both sit inside that test.
        if (alItemDropped != null && (length = alItemDropped.size()) > 0)
        {
          sb.append(new StringBuffer( ).append( "ALTER DIMENSION").append( _getNameClause(dim)
          ).append( "\n").toString( ));
          // One DROP ATTRIBUTE line per dropped level, in the order the levels were recorded.
          for (int i=0; i<length; i++)
          {
            sb.append(new StringBuffer( ).append( "DROP ATTRIBUTE ").append( alItemDropped.get(i)
            ).append( "\n").toString( ));
          }
          // makeSQLAttribute, added next, sees a non-empty list. It writes ADD ATTRIBUTE ...
          // DETERMINES for the dropped levels first, then for changed levels not already handled.
          sqlText.addElement(sb.toString());
          // Re-Add the attributes determines within new level order
          sqlText.addElement(makeSQLAttribute(dim));
        }
      }
    }
    else
    {
      // On this path neither work list is filled after the reset, so makeSQLAttribute takes its
      // branch that walks the bean's selected level attribute entries.
      sqlText.addElement(makeSQLAttribute(dim));
    }

    // The add fragments mirror the drop ones, so a level, hierarchy or attribute that changed is
    // dropped above and re-created here with its new definition.
    String addClause = new StringBuffer( ).append( _getAddLevelClause(dim)).append( _getAddHierClause(
      dim)).append( _getAddAttrClause(dim)).toString();

    // As with the drop statement, nothing is emitted when all three add fragments are empty.
    if (!addClause.equals(""))
    {
      addClause = new StringBuffer( ).append( "ALTER DIMENSION").append( _getNameClause(dim)
      ).append( " \n").append( addClause).toString( );
      sqlText.addElement(addClause);
    }

    // The OLAP block comes last, so its catalog calls name levels, hierarchies and attributes that
    // the ALTER statements above have already created.
    if (dimAttrs.m_olapServerInstalled)
    {
      _getOlapCommonSQL(dim, sqlText);
    }

    return sqlText;
  }

  /**
     * Generate SQL to drop the object.
     */
  public Vector getDropSQLs(DBObject object)
  {
    // Always returns a one-element vector; no OLAP statements are produced for a drop.
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  /**
   * Example: schema SCOTT and name Geo give DROP DIMENSION SCOTT."Geo", because _addQuotesIfNeeded
   * quotes the mixed-case name.
   */
  private String getDropSQL(DBObject object)
  {
    DimensionBean dim = (DimensionBean) object;
    String sql = new StringBuffer( ).append( "DROP DIMENSION").append( _getNameClause(dim)).toString();

    return sql;
  }

  /**
   * Builds one PL/SQL block holding the OLAP catalog calls for the dimension and appends it to
   * sqlText. The sections run in a fixed order: level attribute name resets for changed levels,
   * dimension settings, levels, hierarchies, dimension attributes, level attributes, then level
   * attribute descriptors.
   */
  private void _getOlapCommonSQL(DimensionBean dim, Vector sqlText)
  {
    StringBuffer sb = new StringBuffer();
    DimensionAttributes dimAttrs = (DimensionAttributes) dim.getCurrentAttributes();
    String owner_name = dimAttrs.m_schemaName;
    String dimension_name = dimAttrs.name;

    // Loaded here as well because the create path reaches this method without the load done in
    // getEditSQLs.
    if (dimAttrs.m_descriptorIds == null)
    {
      try
      {
        _initDescriptors(dim);
      }
      catch (AdminObjectException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("init descriptors fail");
        throw new IllegalStateException(e.getMessage(), e);
      }
    }

    /* append SQL Statement to reset the name for level attribute */
    int length = 0;
    int countLevel = 0;
    // Runs only when the level-attribute drop step recorded changed levels during this edit and
    // the dimension has attributes.
    if (alItemChanged != null && (length = alItemChanged.size()) > 0
      && dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0 )
    {
      for (int i=0; i<length; i++)
      {
				/* setup the level_name variable at first */
        String level_name = "";
        // Entries that util.isValidString rejects are skipped.
        if (util.isValidString(level_name = (String) alItemChanged.get(i)))
        {
					/* generate the SQL statement to reset the level attribute names */
          Vector vNewLevelName = getNewLevelAttributeName(dim, level_name);
          for (int j=0; j<countLevel; j++)
          {
            LevelAttributeName[] levelAttributeName = null;
            // Every dimension attribute is scanned, because one level can carry level attribute
            // names from several attributes.
            if ( (levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
            {
              for (int k=0; k<levelAttributeName.length; k++)
              {
                // A name must belong to this level and be one of its new names; a matching name
                // that appears under several attributes gets one call for each.
                if (level_name.equals(levelAttributeName[k].levelName) &&
									(vNewLevelName != null && vNewLevelName.contains(levelAttributeName[k].levelAttributeName)))
                {
                  // The level attribute name is passed twice, as the name to find and as the name
                  // to set, and the values are not run through _escapeLiteral. Example:
                  // "cwm_olap_level_attribute.set_name('SCOTT','GEO','CITY','AREA','AREA');".
                  sb.append("cwm_olap_level_attribute.set_name(");
                  sb.append(new StringBuffer( ).append( "'").append( owner_name).append( "'").toString());
                  sb.append(new StringBuffer( ).append( ",'").append( dimension_name).append( "'").toString());
                  sb.append(new StringBuffer( ).append( ",'").append( level_name).append( "'").toString());
                  sb.append(new StringBuffer( ).append( ",'").append( levelAttributeName[k].levelAttributeName
                  ).append( "'").toString( ));
                  sb.append(new StringBuffer( ).append( ",'").append( levelAttributeName[k].levelAttributeName
                  ).append( "');\n").toString( ));
                }
              }
            }
          }
        }
      }
    }

    // These appends run whether or not any reset was written; each returns an empty string when
    // its part did not change.
    sb.append(_getOlapDimensionClause(dim));
    sb.append(_getOlapLevelClause(dim));
    sb.append(_getOlapHierarchyClause(dim));
    sb.append(_getOlapDimAttrClause(dim));
    sb.append(_getOlapLevelAttrClause(dim));
    sb.append(_getOlapLevelAttrDescClause(dim));

    // Nothing is added to sqlText when no section produced text, so an unchanged dimension gets no
    // empty begin...end block.
    if (sb.length() > 0)
    {
      // The block is framed only after all sections are appended, so empty sections leave no trace
      // in it.
      sb.insert(0, "begin\n");
      sb.append("commit; \nend; \n");
      sqlText.addElement(sb.toString());
    }
  }

  /**
     * private method to load all olap-related descriptor ids
     */
  private void _initDescriptors(DimensionBean dim) throws AdminObjectException
  {
    // Reads every OLAP descriptor row and records the ids this class uses. A missing connection is
    // raised as a SQLException so it takes the same path as a query failure. In either case the
    // table is reset to null and an AdminObjectException is thrown with the localized ERR_DIM_INIT
    // text for this dimension, followed by the driver message.
    Statement stmt = null;
    ResultSet result = null;
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    EMConnection conn = dim.getEMConnection();

    try
    {
      if (conn == null)
        throw new SQLException();
      stmt = conn.createStatement();
      result = stmt.executeQuery("select descriptor_id, descriptor_value, descriptor_type "
      + "from dba_olap_descriptors");

      // The id table is allocated only after the query has run, inside _populateOlapDescriptors.
      _populateOlapDescriptors(dimAttrs, result);
    }
    catch (SQLException e)
    {
      // ids read before the failure are not kept, so the next statements read them again
      dimAttrs.m_descriptorIds = null;
      MessageFormat fmt = null;
      String msg = null;
      Object[] ar = { dimAttrs.name };
      // The bundle is looked up at failure time with the generator's locale and kept in the static
      // s_rbDim; the message pattern receives the dimension name as its only argument.
      s_rbDim = ResourceBundle.getBundle(
        DimensionMsg.class.getName(),
        getLocale());
      fmt = new MessageFormat(s_rbDim.getString("ERR_DIM_INIT"));
      msg = fmt.format(ar);

      throw new AdminObjectException(new StringBuffer( ).append( msg).append( e.getMessage()
      ).toString( ));
    }
    finally
    {
      // Closes the statement and result set on both success and failure.
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Allocates a fresh 17-slot table, then stores each recognised id in a fixed slot. Slot 1 holds
   * the time dimension type; 2 to 4 hold description, long and short description; 5 to 8 hold the
   * day, month, quarter and year levels. Slots 9 to 12 hold end date, time span, prior period and
   * year ago period; 13 and 14 the hierarchical and level primary sorts; 15 and 16 the ascending
   * and descending secondary sorts. The clause builders use the type codes stored on levels,
   * attributes and sort orders directly as subscripts into this table.
   */
  private void _populateOlapDescriptors(DimensionAttributes dimAttrs, ResultSet result)
  throws SQLException
  {
    dimAttrs.m_descriptorIds = new int[17];
    // Unmatched rows are ignored, and a later row with the same type and value overwrites the id
    // from an earlier one.
    while(result.next())
    {
      int descriptorId = result.getInt(1);
      String descriptorValue = result.getString(2);
      String descriptorType = result.getString(3);
      // Type and value text are compared exactly, including case.
      if (descriptorType.equals("Dimension Type"))
      {
        if (descriptorValue.equals("Time"))
          dimAttrs.m_descriptorIds[1] = descriptorId;
      }
      else if (descriptorType.equals("Dimension Primary Display Sort Order"))
      {
        if (descriptorValue.equals("Hierarchical"))
          dimAttrs.m_descriptorIds[13] = descriptorId;
        else if (descriptorValue.equals("Level"))
          dimAttrs.m_descriptorIds[14] = descriptorId;
      }
      else if (descriptorType.equals("Dimension Secondary Display Sort Order"))
      {
        if (descriptorValue.equals("Ascending"))
          dimAttrs.m_descriptorIds[15] = descriptorId;
        else if (descriptorValue.equals("Descending"))
          dimAttrs.m_descriptorIds[16] = descriptorId;
      }
      else if (descriptorType.equals("Dimensional Attribute Descriptor"))
      {
        if (descriptorValue.equals("Description"))
          dimAttrs.m_descriptorIds[2] = descriptorId;
        else if (descriptorValue.equals("Long Description"))
          dimAttrs.m_descriptorIds[3] = descriptorId;
        else if (descriptorValue.equals("Short Description"))
          dimAttrs.m_descriptorIds[4] = descriptorId;
      }
      else if (descriptorType.equals("Time Dimension Level Type"))
      {
        if (descriptorValue.equals("Day"))
          dimAttrs.m_descriptorIds[5] = descriptorId;
        else if (descriptorValue.equals("Month"))
          dimAttrs.m_descriptorIds[6] = descriptorId;
        else if (descriptorValue.equals("Quarter"))
          dimAttrs.m_descriptorIds[7] = descriptorId;
        else if (descriptorValue.equals("Year"))
          dimAttrs.m_descriptorIds[8] = descriptorId;
      }
      else if (descriptorType.equals("Time Dimension Attribute Type"))
      {
        if (descriptorValue.equals("End Date"))
          dimAttrs.m_descriptorIds[9] = descriptorId;
        else if (descriptorValue.equals("Time Span"))
          dimAttrs.m_descriptorIds[10] = descriptorId;
        else if (descriptorValue.equals("Prior Period"))
          dimAttrs.m_descriptorIds[11] = descriptorId;
        else if (descriptorValue.equals("Year Ago Period"))
          dimAttrs.m_descriptorIds[12] = descriptorId;
      }
    }
  }

  /**
   * Returns the qualified dimension name with a leading space, ready to follow a keyword. Example:
   * schema SCOTT and name geo give ' SCOTT."geo"'.
   */
  private String _getNameClause(DimensionBean dim)
  {
    DimensionAttributes dimAttrs = (DimensionAttributes) dim.getCurrentAttributes();
    String nameClause = new StringBuffer( ).append( " ").append( _addQuotesIfNeeded(dimAttrs.
        m_schemaName)).append( ".").append( _addQuotesIfNeeded(dimAttrs.name)).toString();

    return nameClause;
  }

  /**
   * Joins one LEVEL clause per current level with a newline between clauses and none after the
   * last; an empty level list yields the empty string.
   */
  private String _getLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String levelClause = "";
    Vector levels = current.m_levels;

    for (int i=0; i<levels.size(); i++)
    {
      DimLevel level = (DimLevel)levels.elementAt(i);
      levelClause = new StringBuffer( ).append( levelClause).append( _getOneLevelClause(level,
          current.m_schemaName)).toString();
      if (i < levels.size() - 1)
        levelClause = new StringBuffer( ).append( levelClause).append( " \n").toString();
    }
    return levelClause;
  }

  /**
   * Levels are matched by name. A level missing from the current set, or one that
   * DimHelper.diffLevel reports as changed, gets DROP LEVEL. _getAddLevelClause re-adds the
   * changed ones, so a change is carried out as a drop followed by an add.
   */
  private String _getDropLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel) original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.levelName);
      if (currLevel == null || DimHelper.diffLevel(origLevel, currLevel, true))
      {
        clause = new StringBuffer( ).append( clause).append( "DROP LEVEL ").append( _addQuotesIfNeeded(
          origLevel.levelName)).append( " \n").toString();
      }
    }

    return clause;
  }

  /**
   * Writes ADD LEVEL for each current level that is new by name or changed, each followed by a
   * newline.
   */
  private String _getAddLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.levelName);
      if (origLevel == null || DimHelper.diffLevel(currLevel, origLevel, true))
      {
        clause = new StringBuffer( ).append( clause).append( "ADD").append( _getOneLevelClause(
          currLevel, current.m_schemaName)).append( " \n").toString( );
      }
    }

    return clause;
  }

  /**
   * Builds " LEVEL name IS cols", with parentheses only for a key of more than one column.
   * Example: level CITY on SCOTT.CITIES with columns ID and REGION, in schema SCOTT, gives " LEVEL
   * CITY IS (CITIES.ID, CITIES.REGION)".
   */
  private String _getOneLevelClause(DimLevel level, String currSchemaName)
  {
    String clause = "";
    clause = new StringBuffer( ).append( clause).append( " LEVEL ").append( _addQuotesIfNeeded(
      level.levelName)).append( " IS ").toString( );
    if (level.levelColumns.length > 1)
    {
      clause = new StringBuffer( ).append( clause).append( "(").toString( );
    }
    for (int j=0; j<level.levelColumns.length; j++)
    {
      DimColumn column = level.levelColumns[j];
      clause = new StringBuffer( ).append( clause).append( _getTableName(column.tableName,
          currSchemaName)).append( ".").append( _addQuotesIfNeeded(column.columnName)
      ).toString( );
      if (j < level.levelColumns.length - 1)
        clause = new StringBuffer( ).append( clause).append( ", ").toString( );
    }
    if (level.levelColumns.length > 1)
    {
      clause = new StringBuffer( ).append( clause).append( ")").toString( );
    }

    return clause;
  }

  /**
   * Returns set_name calls only when the level attribute is new or its attribute name differs from
   * the original's. The calls then cover every level attribute name of the level across all
   * dimension attributes, not just this one, with each name passed as both old and new value.
   */
  private String _getOneOlapLevelAttributeClause(LevelAttribute currAttr,
  LevelAttribute origAttr, String level_name,
  DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    /* Suppose the attribute is always a column, not an expression */
    String attribute_column = currAttr.attrColumn.columnName;

    int count = 0;
    if ((origAttr == null) ||
      !origAttr.attributeName.equals(currAttr.attributeName) )
    {
      /* if the attribute name has changed, reset the Names */
      Vector vAttributeCause = getLevelAttributeClause(level_name, current);
      // The names come from every dimension attribute that assigns a level attribute name to this
      // level, without duplicates.
      if (vAttributeCause != null && (count = vAttributeCause.size()) > 0)
      {
        StringBuffer sbResult = new StringBuffer();
        for (int j=0; j<count; j++)
        {
          sbResult.append("cwm_olap_level_attribute.set_name(");
          sbResult.append(new StringBuffer( ).append( "'").append( owner_name).append( "', ").toString( ));
          sbResult.append(new StringBuffer( ).append( "'").append( dimension_name).append( "', ").toString( ));
          sbResult.append(new StringBuffer( ).append( "'").append( level_name).append( "', ").toString( ));
          sbResult.append(new StringBuffer( ).append( "'").append( (String) vAttributeCause.elementAt(j)
          ).append( "', ").toString( ));
          sbResult.append(new StringBuffer( ).append( "'").append( (String) vAttributeCause.elementAt(j)
          ).append( "');\n").toString( ));
        }
        clause = new StringBuffer( ).append( clause).append( sbResult.toString()).toString( );
      }
    }

    return clause;
  }

  /**
   * Returns the OLAP catalog calls for one level: display name, description, level type
   * descriptors and level attributes. Each call is written only when its value differs from
   * origLevel, which is null for a new level.
   */
  private String _getOneOlapLevelClause(DimLevel currLevel, DimLevel origLevel,
  DimensionBean dim)
  {
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    String level_name = currLevel.levelName;

    // Set display name
    if (currLevel.displayName != null && (origLevel != null || !currLevel.displayName.equals("")))
    {
      // For a new level an empty display name is skipped. For an existing level any change is
      // written, even when the new value is empty, so clearing the name sends ''. Example: O'Hare
      // is written as O''Hare by _escapeLiteral.
      if ((origLevel == null && !currLevel.displayName.equals("")) ||
        (origLevel.displayName == null && !currLevel.displayName.equals("")) ||
        (origLevel.displayName != null &&
        !currLevel.displayName.equals(origLevel.displayName)))
      {
        // Arguments are owner, dimension, level and the escaped display name; the three names
        // themselves are not escaped.
        clause = new StringBuffer( ).append( clause).append( "cwm_olap_level.set_display_name('").append(
          owner_name).append( "', ").append( "'").append( dimension_name).append( "', ").append(
          "'").append( level_name).append( "', ").append( "'").append( _escapeLiteral(currLevel.displayName)
        ).append( "'); \n").toString( );
      }
    }

    // Set description
    if (currLevel.description != null && (origLevel != null || !currLevel.description.equals("")))
    {
      // The same rules as for the display name, applied to the description.
      if ((origLevel == null && !currLevel.description.equals("")) ||
        (origLevel.description == null && !currLevel.description.equals("") ) ||
        (origLevel.description != null &&
        !currLevel.description.equals(origLevel.description)))
      {
        clause = new StringBuffer( ).append( clause).append( "cwm_olap_level.set_description('"
        ).append( owner_name).append( "', ").append( "'").append( dimension_name).append( "', "
        ).append( "'").append( level_name).append( "', ").append( "'").append( _escapeLiteral(currLevel.description)
        ).append( "'); \n").toString( );

      }
    }

    // Update level type descriptor
    if (origLevel != null && origLevel.type != currLevel.type &&
      _isTimeDimDefaultLevel(origLevel.type))
    {
      // Level type codes double as descriptor table subscripts. When the type moves away from one
      // of the time level types 5 to 8, the old descriptor use is removed under the original
      // schema and name. Example: a level changed from type 6 to 7 removes the id held in slot 6.
      clause = new StringBuffer( ).append( clause).append( "cwm_classify.remove_entity_descriptor_use("
      ).append( DimensionAttributes.m_descriptorIds[origLevel.type]).append( ", ").append(
          "cwm_utility.LEVEL_TYPE, ").append( "'").append( original.m_schemaName).append( "', "
      ).append( "'").append( original.name).append( "', ").append( "'").append( origLevel.levelName
      ).append( "'); \n").toString( );
    }
    // type 1 is the time dimension
    if ((origLevel == null || currLevel.type != origLevel.type) &&
      current.m_type == 1 &&
      _isTimeDimDefaultLevel(currLevel.type))
    {
      // The new descriptor use is added only on a time dimension (type 1) and only for types 5 to
      // 8; continuing the example, the id in slot 7 is added for the same level.
      clause = new StringBuffer( ).append( clause).append( "cwm_classify.add_entity_descriptor_use("
      ).append( DimensionAttributes.m_descriptorIds[currLevel.type]).append( ", ").append(
          "cwm_utility.LEVEL_TYPE, ").append( "'").append( current.m_schemaName).append( "', "
      ).append( "'").append( current.name).append( "', ").append( "'").append( currLevel.levelName
      ).append( "'); \n").toString( );
    }

    // Set Level Attribute
    if (origLevel == null && currLevel.attrColumns != null ||
      DimHelper.diffOlapLevelAttributes(currLevel.attrColumns, origLevel.attrColumns))
    {

      // Runs for a new level that has attribute columns, or when the OLAP level attributes differ.
      // Each attribute with a column is paired with the original attribute of the same column name
      // before its set_name calls are built.
      int count = currLevel.attrColumns.length;
      for (int i=0; i<count; i++)
      {
        LevelAttribute currAttribute = currLevel.attrColumns[i];
        if (currAttribute.attrColumn != null)
        {
          // The original is looked up by column name inside origLevel, which is null when the
          // level is new.
          LevelAttribute origAttribute = DimHelper.findAttribute(origLevel,
          currAttribute.attrColumn.columnName);
          clause = new StringBuffer( ).append( clause).append( _getOneOlapLevelAttributeClause(
            currAttribute, origAttribute, level_name, dim)).toString( );
        }
      }
    }

    return clause;
  }

  /**
   * Applies the same display name and description rules as for a level, against the hierarchy
   * matched by name; origHier is null for a new hierarchy.
   */
  private String _getOneOlapHierarchyClause(DimHierarchy currHier,
  DimHierarchy origHier,
  DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    String hier_name = currHier.hierarchyName;

    // Set display name
    if (currHier.displayName != null && (origHier != null || !currHier.displayName.equals("")))
    {
      if ((origHier == null && !currHier.displayName.equals("")) ||
        (origHier.displayName == null && !currHier.displayName.equals("")) ||
        (origHier.displayName != null &&
        !currHier.displayName.equals(origHier.displayName)))
      {
        clause = new StringBuffer( ).append( clause).append( "cwm_olap_hierarchy.set_display_name('"
        ).append( owner_name).append( "', ").append( "'").append( dimension_name).append( "', "
        ).append( "'").append( hier_name).append( "', ").append( "'").append( _escapeLiteral(currHier.displayName)
        ).append( "'); \n").toString( );
      }
    }

    // Set description
    if (currHier.description != null && (origHier != null || !currHier.description.equals("")))
    {
      if ((origHier == null && !currHier.description.equals("")) ||
        (origHier.description == null && !currHier.description.equals("") ) ||
        (origHier.description != null &&
        !currHier.description.equals(origHier.description)))
      {
        clause = new StringBuffer( ).append( clause).append( "cwm_olap_hierarchy.set_description('"
        ).append( owner_name).append( "', ").append( "'").append( dimension_name).append( "', "
        ).append( "'").append( hier_name).append( "', ").append( "'").append( _escapeLiteral(currHier.description)
        ).append( "'); \n").toString( );
      }
    }

    return clause;
  }

  /**
   * Joins one HIERARCHY clause per current hierarchy, separated by newlines, with none after the
   * last.
   */
  private String _getHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String hierClause = "";
    Vector hiers = current.m_hierarchies;

    for (int i=0; i<hiers.size(); i++)
    {
      DimHierarchy hier = (DimHierarchy)hiers.elementAt(i);
      hierClause = new StringBuffer( ).append( hierClause).append( _getOneHierarchyClause(hier,
          current.m_schemaName)).toString( );
      if (i < hiers.size() - 1)
        hierClause = new StringBuffer( ).append( hierClause).append( " \n").toString( );
    }
    return hierClause;
  }

  /**
   * A hierarchy no longer present, or reported changed by DimHelper.diffHierarchy, gets DROP
   * HIERARCHY under its original name; _getAddHierClause adds it back when it still exists.
   */
  private String _getDropHierClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<original.m_hierarchies.size(); i++)
    {
      DimHierarchy origHier = (DimHierarchy) original.m_hierarchies.elementAt(i);
      DimHierarchy currHier = DimHelper.findHierarchy(current.m_hierarchies, origHier.id);
      if (currHier == null || DimHelper.diffHierarchy(origHier, currHier))
      {
        clause = new StringBuffer( ).append( clause).append( "DROP HIERARCHY ").append( _addQuotesIfNeeded(
          origHier.hierarchyName)).append( " \n").toString( );
      }
    }

    return clause;
  }

  /**
   * Current hierarchies are matched to originals by name; new or changed ones get an ADD HIERARCHY
   * clause followed by a newline.
   */
  private String _getAddHierClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<current.m_hierarchies.size(); i++)
    {
      DimHierarchy currHier = (DimHierarchy) current.m_hierarchies.elementAt(i);
      DimHierarchy origHier = DimHelper.findHierarchy(original.m_hierarchies, currHier.hierarchyName);
      if (origHier == null || DimHelper.diffHierarchy(currHier, origHier) )
      {
        clause = new StringBuffer( ).append( clause).append( "ADD").append( _getOneHierarchyClause(
          currHier, current.m_schemaName)).append( " \n").toString( );
      }
    }

    return clause;
  }

  /**
   * Makes two passes keyed by level id, and the clause is named after the level. The first pass
   * drops the ATTRIBUTE clause of each original level that no longer exists and had attribute
   * columns. The second drops it for kept levels whose attribute columns differ.
   */
  private String _getDropAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel) original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.id);
      if (currLevel == null && origLevel.attrColumns.length > 0)
      {
        clause = new StringBuffer( ).append( clause).append( "DROP ATTRIBUTE ").append( _addQuotesIfNeeded(
          origLevel.levelName)).append( " \n").toString( );
      }
    }
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      if (origLevel != null && origLevel.attrColumns.length > 0)
      {
        if ( DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns) )
        {
          clause = new StringBuffer( ).append( clause).append( "DROP ATTRIBUTE ").append(
            _addQuotesIfNeeded(origLevel.levelName)).append( " \n").toString( );
        }
      }
    }

    return clause;
  }

  /**
   * Adds an ATTRIBUTE clause for each current level with attribute columns that is new by id or
   * whose columns differ, matching the drops made by _getDropAttrClause.
   */
  private String _getAddAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      // Levels without attribute columns get no ATTRIBUTE clause here.
      if (currLevel.attrColumns.length > 0)
      {
        if (origLevel == null ||
          DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns))
        {
          clause = new StringBuffer( ).append( clause).append( "ADD").append( _getOneAttributeClause(
            currLevel.levelName,
          currLevel.attrColumns,
          current.m_schemaName)).append( " \n").toString( );
        }
      }
    }

    return clause;
  }

  /**
   * Builds " HIERARCHY name (child CHILD OF ... parent JOIN KEY ... REFERENCES level)". The rollup
   * array is read from its last element down, so index 0 holds the top level. Example: rollup
   * YEAR, MONTH, DAY gives " HIERARCHY H (DAY CHILD OF MONTH CHILD OF YEAR)".
   */
  private String _getOneHierarchyClause(DimHierarchy hier, String currSchemaName)
  {
    String clause = "";
    clause = new StringBuffer( ).append( clause).append( " HIERARCHY ").append( _addQuotesIfNeeded(
      hier.hierarchyName)).append( " (").toString( );

    for (int j=hier.levelRollup.length-1; j>=0; j--)
    {
      clause = new StringBuffer( ).append( clause).append( _addQuotesIfNeeded(hier.levelRollup[
        j])).toString( );
      if (j > 0)
        clause = new StringBuffer( ).append( clause).append( " CHILD OF ").toString( );
    }

    // Each join key adds " JOIN KEY cols REFERENCES parent" inside the parentheses, with the child
    // key columns formatted by _getColumnClause.
    for (int j=0; j<hier.joinKeys.length; j++)
    {
      DimJoinKey key = hier.joinKeys[j];
      clause = new StringBuffer( ).append( clause).append( " JOIN KEY ").toString( );
      clause = new StringBuffer( ).append( clause).append( _getColumnClause(key.childKeyColumns,
          currSchemaName)).toString( );
      clause = new StringBuffer( ).append( clause).append( " REFERENCES ").append(
        _addQuotesIfNeeded(key.parentLevelName)).toString( );
    }
    clause = new StringBuffer( ).append( clause).append( ")").toString( );

    return clause;
  }

  /**
   * Concatenates the dimension-level catalog calls in a fixed order: type, plural name, default
   * display hierarchy, display name, description, primary sort order, then secondary sort order;
   * each part is empty when unchanged.
   */
  private String _getOlapDimensionClause(DimensionBean dim)
  {
    //Dimension type, pluralName, description etc
    String dimClause = "";
    dimClause = new StringBuffer( ).append( _getDimTypeClause(dim)).append( _getPluralNameClause(
      dim)).append( _getDefaultDisplayHierarchyClause(dim)).append( _getDimDisplayNameClause(
      dim)).append( _getDimDescriptionClause(dim)).append( _getDimPrimaryOrderClause(dim)
    ).append( _getDimSecondaryOrderClause(dim)).toString( );

    return dimClause;
  }

  /**
   * Type -1 means no type and type 1 is the time dimension. A call is written when an untyped
   * dimension becomes a time dimension, or when a typed dimension changes type. Example: original
   * 1 and current -1 removes the time descriptor held in slot 1; original -1 and current 1 adds
   * it; original -1 and any current type other than 1 writes nothing.
   */
  private String _getDimTypeClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String clause = "";
    // type -1 means no type, type 1 is the time dimension
    if ((original.m_type == -1 &&
      current.m_type == 1) ||
      (original.m_type != -1 &&
      original.m_type != current.m_type))
    {
      if (current.m_type == 1)
      {
        clause = new StringBuffer( ).append( "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[1]
        ).append( ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
      else
      {
        clause = new StringBuffer( ).append( "cwm_classify.remove_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[1]
        ).append( ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
    }

    return clause;
  }

  /**
   * Writes only add calls, using slot 13 for hierarchical order and slot 14 for level order; other
   * values write nothing. On create, hierarchical order gets no call.
   */
  private String _getDimPrimaryOrderClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();

    String clause = "";
    // 13 is the hierarchical sort order, 14 the level sort order
    if (dim.isCreating() &&
      current.m_primaryDisplaySortOrder == 13)
      return clause;

    // Nothing is written when the original and current orders are equal.
    if (original.m_primaryDisplaySortOrder != current.m_primaryDisplaySortOrder)
    {
      if (current.m_primaryDisplaySortOrder == 13)
      {
        clause = new StringBuffer( ).append( "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[13]
        ).append( ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
      else if (current.m_primaryDisplaySortOrder == 14)
      {
        clause = new StringBuffer( ).append( "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[14]).append(
          ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
    }

    return clause;
  }

  /**
   * Uses the same scheme for the secondary order: slot 15 for ascending and 16 for descending,
   * with no call for ascending on create.
   */
  private String _getDimSecondaryOrderClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String clause = "";

    // 15 is the ascending sort order, 16 the descending sort order
    if (dim.isCreating() &&
      current.m_secondaryDisplaySortOrder == 15)
      return clause;

    if (original.m_secondaryDisplaySortOrder != current.m_secondaryDisplaySortOrder)
    {
      if (current.m_secondaryDisplaySortOrder == 15)
      {
        clause = new StringBuffer( ).append( "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[15]).append(
          ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
      else if (current.m_secondaryDisplaySortOrder == 16)
      {
        clause = new StringBuffer( ).append( "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[16]
        ).append( ", ").append( "cwm_utility.DIMENSION_TYPE, ").append( "'").append(
          current.m_schemaName).append( "', ").append( "'").append( current.name).append( "'); \n"
        ).toString( );
      }
    }

    return clause;
  }

  /**
   * Makes two passes, matching levels by name. First, each current level that
   * DimHelper.diffOlapLevel flags gets its catalog calls. Then each original level of a time level
   * type (5 to 8) that is missing from the current set has its level type descriptor use removed
   * under the original schema and name.
   */
  private String _getOlapLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String levelClause = "";

    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel)current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.levelName);

      if (DimHelper.diffOlapLevel(currLevel, origLevel, false))
        levelClause = new StringBuffer( ).append( levelClause).append( _getOneOlapLevelClause(
          currLevel, origLevel, dim)).toString( );
    }

    // remove descriptor use if the level is deleted from dimension.
    for (int i=0; i<original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel)original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.levelName);
      if (currLevel == null && _isTimeDimDefaultLevel(origLevel.type))
      {
        levelClause = new StringBuffer( ).append( levelClause).append(
          "cwm_classify.remove_entity_descriptor_use(").append(
          DimensionAttributes.m_descriptorIds[origLevel.type]).append( ", ").append(
          "cwm_utility.LEVEL_TYPE, ").append( "'").append( original.m_schemaName).append(
          "', ").append( "'").append( original.name).append( "', ").append( "'"
        ).append( origLevel.levelName).append( "'); \n").toString( );
      }
    }

    return levelClause;
  }

  // year, quarter, month or day level
  private boolean _isTimeDimDefaultLevel(int type)
  {
    // These values are also subscripts into the descriptor table, where slots 5 to 8 hold the Day,
    // Month, Quarter and Year ids.
    return type == 8 ||
      type == 7 ||
      type == 6 ||
      type == 5;
  }

  // end date or time span attribute
  private boolean _isTimeDimDefaultAttribute(int type)
  {
    // Slots 9 and 10 hold the End Date and Time Span ids. Types 11 and 12 are left out, so
    // attributes of those kinds get no descriptor calls from this class.
    return type == 9 ||
      type == 10;
  }


  /**
   * Current hierarchies are matched to originals by name, and only those that
   * DimHelper.diffOlapHierarchy flags get display name or description calls.
   */
  private String _getOlapHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String hierarchyClause = "";
    Vector hierarchies = current.m_hierarchies;
    for (int i=0; i<hierarchies.size(); i++)
    {
      DimHierarchy currHier = (DimHierarchy)hierarchies.elementAt(i);
      DimHierarchy origHier = DimHelper.findHierarchy(original.m_hierarchies,
      currHier.hierarchyName);
      if (DimHelper.diffOlapHierarchy(currHier, origHier))
        hierarchyClause = new StringBuffer( ).append( hierarchyClause).append(
          _getOneOlapHierarchyClause(currHier, origHier, dim)).toString( );
    }

    return hierarchyClause;
  }

  private String _getDimDisplayNameClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String displayNameClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // A call is written when the display name changed from a non-null value, including a change to
    // '', or when it was set to a non-empty value from null. A null current value never writes a
    // call.
    if (current.m_displayName != null &&
      ((original.m_displayName != null &&
      !current.m_displayName.equals(original.m_displayName)) ||
      (original.m_displayName == null && !current.m_displayName.equals(""))))
    {
      displayNameClause = new StringBuffer( ).append( "cwm_olap_dimension.set_display_name("
      ).append( "'").append( owner_name).append( "', ").append( "'").append( dimension_name
      ).append( "', ").append( "'").append( _escapeLiteral(current.m_displayName)).append( "'); \n").toString(
        );
    }

    return displayNameClause;
  }

  private String _getDimDescriptionClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String descriptionClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // The same change rule as for the display name, applied to the description.
    if (current.m_description != null &&
      ((original.m_description != null &&
      !current.m_description.equals(original.m_description)) ||
      (original.m_description == null && !current.m_description.equals(""))))
    {
      descriptionClause = new StringBuffer( ).append( "cwm_olap_dimension.set_description("
      ).append( "'").append( owner_name).append( "', ").append( "'").append( dimension_name
      ).append( "', ").append( "'").append( _escapeLiteral(current.m_description)).append( "'); \n").toString();

    }

    return descriptionClause;
  }

  private String _getPluralNameClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String pluralNameClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // The same change rule as for the display name, applied to the plural name.
    if (current.m_pluralName != null &&
      ((original.m_pluralName != null &&
      !current.m_pluralName.equals(original.m_pluralName)) ||
      (original.m_pluralName == null && !current.m_pluralName.equals(""))))
    {
      pluralNameClause = new StringBuffer( ).append( "cwm_olap_dimension.set_plural_name("
      ).append( "'").append( owner_name).append( "', ").append( "'").append( dimension_name
      ).append( "', ").append( "'").append( _escapeLiteral(current.m_pluralName)).append( "'); \n").toString(
        );
    }

    return pluralNameClause;
  }

  private String _getDefaultDisplayHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String defaultDisplayHierarchyClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // The same change rule as for the display name, applied to the default display hierarchy.
    if (current.m_defaultDisplayHierarchy != null &&
      ((original.m_defaultDisplayHierarchy != null &&
      !current.m_defaultDisplayHierarchy.equals(original.m_defaultDisplayHierarchy)) ||
      (original.m_defaultDisplayHierarchy == null &&
      !current.m_defaultDisplayHierarchy.equals(""))))
    {
      defaultDisplayHierarchyClause = new StringBuffer( ).append(
        "cwm_olap_dimension.set_default_display_hierarchy(").append(
        "'").append( owner_name).append( "', ").append( "'").append( dimension_name
      ).append( "', ").toString( );
      // An empty hierarchy name is sent as SQL NULL rather than ''. Example: changing from H1 to
      // "" gives "cwm_olap_dimension.set_default_display_hierarchy('SCOTT', 'GEO', NULL); ".
      if (current.m_defaultDisplayHierarchy.equals(""))
        defaultDisplayHierarchyClause = new StringBuffer( ).append(
          defaultDisplayHierarchyClause).append( "NULL").toString( );
      else
        defaultDisplayHierarchyClause = new StringBuffer( ).append(
          defaultDisplayHierarchyClause).append( "'").append( _escapeLiteral(current.m_defaultDisplayHierarchy)
        ).append( "'").toString( );
      defaultDisplayHierarchyClause = new StringBuffer( ).append( defaultDisplayHierarchyClause
      ).append( "); \n").toString( );
    }

    return defaultDisplayHierarchyClause;
  }



  /**
   * Within the dimension attribute section, creations come before drops.
   */
  private String _getOlapDimAttrClause(DimensionBean dim)
  {
    String attrClause = "";
    attrClause = new StringBuffer( ).append( attrClause).append( _getAddOlapDimAttrClause(dim)
    ).append( _getDropOlapDimAttrClause(dim)).toString( );
    return attrClause;
  }

  /**
   * Keeps level attribute type descriptors in step. For each attribute that was removed or retyped
   * and whose old type is 3, 4, 9 or 10, the descriptor use is removed from each of its level
   * attribute names. Then, for each attribute added or retyped whose new type is one of those, it
   * is added. Example: an attribute with two level attribute names retyped from 3 to 4 writes two
   * removes using slot 3's id and two adds using slot 4's id.
   */
  private String _getOlapLevelAttrDescClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String clause = "";

    // Original attributes are matched to current ones by attribute name.
    for (int i=0; i<original.m_attributes.size(); i++)
    {
      DimAttribute origAttr = (DimAttribute)original.m_attributes.elementAt(i);
      DimAttribute currAttr = DimHelper.findDimAttribute(current.m_attributes,
      origAttr.attributeName);
      if ((currAttr == null || origAttr.type != currAttr.type) &&
        (origAttr.type == 3 || origAttr.type == 4 ||
        _isTimeDimDefaultAttribute(origAttr.type)))
      {
        // One remove per level attribute name, all under the dimension's current schema and name.
        int levelAttrCount = origAttr.levelAttributeNames.length;
        for (int j=0; j<levelAttrCount; j++)
        {
          clause = new StringBuffer( ).append( clause).append(
            "cwm_classify.remove_entity_descriptor_use(").append(
            DimensionAttributes.m_descriptorIds[origAttr.type]).append( ", "
          ).append( "cwm_utility.LEVEL_ATTRIBUTE_TYPE, ").append( "'"
          ).append( current.m_schemaName).append( "', ").append( "'"
          ).append( current.name).append( "', ").append( "'"
          ).append( origAttr.levelAttributeNames[j].levelName
          ).append( "', ").append( "'").append(
            origAttr.levelAttributeNames[j].levelAttributeName
          ).append( "'); \n").toString( );
        }
      }
    }

    for (int i=0; i<current.m_attributes.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute)current.m_attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes,
      currAttr.attributeName);
      if ((origAttr == null || origAttr.type != currAttr.type) &&
        (currAttr.type == 3 || currAttr.type == 4 ||
        _isTimeDimDefaultAttribute(currAttr.type)))
      {
        int levelAttrCount = currAttr.levelAttributeNames.length;
        for (int j=0; j<levelAttrCount; j++)
        {
          clause = new StringBuffer( ).append( clause).append(
            "cwm_classify.add_entity_descriptor_use(").append(
            DimensionAttributes.m_descriptorIds[currAttr.type]).append( ", "
          ).append( "cwm_utility.LEVEL_ATTRIBUTE_TYPE, ").append( "'"
          ).append( current.m_schemaName).append( "', ").append( "'"
          ).append( current.name).append( "', ").append( "'"
          ).append( currAttr.levelAttributeNames[j].levelName
          ).append( "', ").append( "'").append(
            currAttr.levelAttributeNames[j].levelAttributeName
          ).append( "'); \n").toString( );
        }
      }
    }
    return clause;
  }

  /**
   * New attributes, matched by name, get create_dimension_attribute and, where their type calls
   * for it, a dimension attribute descriptor use. Existing attributes that
   * DimHelper.diffDimAttribute flags get their field changes from _getOneDimAttributeClause.
   */
  private String _getAddOlapDimAttrClause(DimensionBean dim)
  {
    //Dimensional Attribute
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String attrClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    Vector attributes = current.m_attributes;

    for (int i=0; i<attributes.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute) attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes,
      currAttr.attributeName);
      if (origAttr == null)
      {
        attrClause = new StringBuffer( ).append( attrClause).append(
          "cwm_olap_dim_attribute.create_dimension_attribute('"
        ).append( owner_name).append( "', ").append( "'"
        ).append( dimension_name).append( "', ").append( "'"
        ).append( currAttr.attributeName).append( "', ").append( "'"
        ).append( _escapeLiteral(currAttr.displayName)).append( "', ").append( "'"
        ).append( _escapeLiteral(currAttr.description)
        ).append( "'); \n").toString( );

        // Types 3 and 4 get a descriptor on any dimension; types 9 and 10 only on a time
        // dimension.
        if ((current.m_type == 1 &&
          _isTimeDimDefaultAttribute(currAttr.type))||
          (currAttr.type == 3) ||
          (currAttr.type == 4))
        {
          attrClause = new StringBuffer( ).append( attrClause).append(
            "cwm_classify.add_entity_descriptor_use("
          ).append( DimensionAttributes.m_descriptorIds[currAttr.type]
          ).append( ", ").append( "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "
          ).append( "'").append( current.m_schemaName).append( "', "
          ).append( "'").append( current.name).append( "', "
          ).append( "'").append( currAttr.attributeName
          ).append( "'); \n").toString( );
        }
      }
      else if (DimHelper.diffDimAttribute(currAttr, origAttr))
      {
        attrClause = new StringBuffer( ).append( attrClause).append(
          _getOneDimAttributeClause(currAttr, origAttr, dim)).toString( );
      }
    }

    return attrClause;
  }

  /**
   * Writes set_display_name when the display name changed or was null before. Writes
   * set_description when the description changed, or went from null to a value that
   * util.isValidString accepts. On a type change, the old descriptor use is removed when the old
   * type is 3, 4, 9 or 10, and the new one is added when the new type is one of those, whatever
   * the dimension type.
   */
  private String _getOneDimAttributeClause(DimAttribute currAttr, DimAttribute origAttr,
  DimensionBean dim)
  {
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    if (currAttr.displayName != null &&
      (origAttr.displayName == null ||
      !currAttr.displayName.equals(origAttr.displayName)))
    {
      clause = new StringBuffer( ).append( clause).append(
        "cwm_olap_dim_attribute.set_display_name('"
      ).append( owner_name).append( "', ").append( "'"
      ).append( dimension_name).append( "', ").append( "'"
      ).append( currAttr.attributeName).append( "', ").append( "'"
      ).append( _escapeLiteral(currAttr.displayName)).append( "'); \n").toString( );
    }

    if (currAttr.description != null &&
      ((origAttr.description == null && util.isValidString(currAttr.description)) ||
      (origAttr.description != null &&
      !currAttr.description.equals(origAttr.description))))
    {
      clause = new StringBuffer( ).append( clause).append(
        "cwm_olap_dim_attribute.set_description('"
      ).append( owner_name).append( "', ").append( "'"
      ).append( dimension_name).append( "', ").append( "'"
      ).append( currAttr.attributeName).append( "', ").append( "'"
      ).append( _escapeLiteral(currAttr.description)).append( "'); \n").toString( );
    }

    if (currAttr.type != origAttr.type)
    {
      if (origAttr.type == 3 ||
        origAttr.type == 4 ||
        _isTimeDimDefaultAttribute(origAttr.type))
      {
        clause = new StringBuffer( ).append( clause).append(
          "cwm_classify.remove_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[origAttr.type]
        ).append( ", ").append( "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "
        ).append( "'").append( current.m_schemaName).append( "', "
        ).append( "'").append( current.name).append( "', "
        ).append( "'").append( origAttr.attributeName
        ).append( "'); \n").toString( );
      }
      if (currAttr.type == 3 ||
        currAttr.type == 4 ||
        _isTimeDimDefaultAttribute(currAttr.type))
      {
        clause = new StringBuffer( ).append( clause).append(
          "cwm_classify.add_entity_descriptor_use("
        ).append( DimensionAttributes.m_descriptorIds[currAttr.type]
        ).append( ", ").append( "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "
        ).append( "'").append( current.m_schemaName).append( "', "
        ).append( "'").append( current.name).append( "', "
        ).append( "'").append( currAttr.attributeName).append( "'); \n").toString( );
      }
    }

    return clause;
  }

  /**
   * Each current level with attribute columns that is new, has changed columns, or was recorded in
   * alItemChanged during the drop step has every level attribute added again. Other levels get
   * set_name calls and add calls for level attribute names that are new. Both work lists must
   * already hold this edit's entries.
   */
  private String _getOlapLevelAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();

    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    //Level Attributes
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel)current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);

      if (currLevel.attrColumns.length > 0 &&
        (origLevel == null ||
        DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns)
        || (alItemChanged != null && alItemChanged.contains(currLevel.levelName))
        ))
      {
        // Add new level attribute
        clause = new StringBuffer( ).append( clause).append(
          _getReAddLevelAttributeClause(dim, currLevel.levelName)).toString( );
      }
      else
      {
        // getLevelAttributeSetName writes nothing unless the level is listed in alItemDropped.
        clause = new StringBuffer( ).append( clause).append( getLevelAttributeSetName(
          dim, currLevel.levelName)).toString( );
        clause = new StringBuffer( ).append( clause).append( _getAddLevelAttrClause(
          dim, currLevel.levelName)).toString( );
      }
    }

    return clause;
  }

  /**
   * Writes add_level_attribute for every level attribute name of the given level across all
   * dimension attributes, without comparing against the original. Example: attributes POP and AREA
   * that each name level CITY give two calls.
   */
  private String _getReAddLevelAttributeClause(DimensionBean dim, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    int dimAttrCount = current.m_attributes.size();
    for (int i=0; i<dimAttrCount; i++)
    {
      DimAttribute currAttr = (DimAttribute)current.m_attributes.elementAt(i);
      int j = 0;
      for (j = 0; j < currAttr.levelAttributeNames.length; j++)
      {
        LevelAttributeName currAttrName = currAttr.levelAttributeNames[j];
        if (currAttrName.levelName.equals(levelName))
        {
          clause = new StringBuffer( ).append( clause).append(
            "cwm_olap_dim_attribute.add_level_attribute('"
          ).append( owner_name).append( "', ").append( "'"
          ).append( dimension_name).append( "', ").append( "'"
          ).append( currAttr.attributeName).append( "', ").append( "'"
          ).append( currAttrName.levelName).append( "', ").append( "'"
          ).append( currAttrName.levelAttributeName).append( "'); \n"
          ).toString( );
        }
      }
    }

    return clause;
  }

  /**
   * Adds only the level attribute names of this level that have no match in the original
   * attribute. If the level is in alItemDropped, all are re-added, because the drop step removed
   * them.
   */
  private String _getAddLevelAttrClause(DimensionBean dim, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    int dimAttrCount = current.m_attributes.size();
    for (int i=0; i<dimAttrCount; i++)
    {
      DimAttribute currAttr = (DimAttribute)current.m_attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes,
      currAttr.attributeName);

      for (int j = 0; j < currAttr.levelAttributeNames.length; j++)
      {
        LevelAttributeName currAttrName = currAttr.levelAttributeNames[j];
        LevelAttributeName origAttrName = null;
        if (currAttrName.levelName.equals(levelName))
        {
          // For a new attribute origAttr is null, so every level attribute name of the level
          // counts as new.
          if (origAttr != null)
          {
            origAttrName = DimHelper.findLevelAttributeName(origAttr.levelAttributeNames,
            currAttrName);
          }

          // Add new level attribute
          if (origAttrName == null || alItemDropped.contains(levelName))
          {
            clause = new StringBuffer( ).append( clause).append(
              "cwm_olap_dim_attribute.add_level_attribute('"
            ).append( owner_name).append( "', ").append( "'"
            ).append( dimension_name).append( "', ").append( "'"
            ).append( currAttr.attributeName).append( "', ").append( "'"
            ).append( currAttrName.levelName).append( "', ").append( "'"
            ).append( currAttrName.levelAttributeName).append( "'); \n"
            ).toString( );
          }
        }
      }
    }

    return clause;
  }

  /**
   * Returns remove_level_attribute calls and, as a side effect, records levels in alItemChanged
   * and alItemDropped. Current dimension attributes are handled in order, and each can add to the
   * lists that later ones consult, so attribute order changes which branch writes a level's
   * removals. The three cases below depend on whether an original attribute exists and on what
   * DimHelper.diffLevelAttributeNames returns.
   */
  private String _getDropLevelAttrClause(DimensionBean dim)
  {
    // alItemDropped and alItemChanged keep the dropped OLAP level attributes from being duplicated
    boolean bFound = false;
    StringBuffer sbResult = new StringBuffer();
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    // Dimensional Attribute for Current
    Vector vAttributeCurrent = current.m_attributes;
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    // Dimensional Attribute for Original
    Vector vAttribute = original.m_attributes;
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // Returns before touching either list when either attribute vector is null.
    if ((vAttribute == null) || (vAttributeCurrent == null))
      return "";

    for (int i=0; i<vAttributeCurrent.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute)vAttributeCurrent.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes,
      currAttr.attributeName);

      // This branch is taken when diffLevelAttributeNames returns false. Every level already in
      // alItemChanged and not yet dropped has all its original level attributes removed, and is
      // marked dropped only if at least one remove was written.
      if ((origAttr != null) && (!DimHelper.diffLevelAttributeNames(currAttr.levelAttributeNames, origAttr.levelAttributeNames)))
      {
        // when the level attributes have changed, remove the level attribute
        int length = 0;
        if (alItemChanged != null && (length = alItemChanged.size()) > 0)
        {
          for (int j=0; j<length; j++)
          {
            String strLevelAttrName = "";
            if (util.isValidString(strLevelAttrName = (String)alItemChanged.get(j)))
            {
              // Levels already dropped for an earlier attribute are skipped, so each level's
              // removals appear once.
              if (alItemDropped.contains(strLevelAttrName))
                continue;
              if (makeRemoveLevelAttribute(owner_name, dimension_name, strLevelAttrName, vAttribute, sbResult))
                alItemDropped.add(strLevelAttrName);
            }
          }
        }

      }
      // Level Attribute state changed, we should remove the level attribute
      // even when when the DimensionalAttribute is not changed.
      else if (origAttr != null && origAttr.levelAttributeNames != null &&
        origAttr.levelAttributeNames.length >= 1)
      {
        if (origAttr != null && origAttr.levelAttributeNames != null &&
          origAttr.levelAttributeNames.length > 0)
        {
          // when users drop/add level then check the changed level attribute for alItemChanged if they are dropped/added
          // level attribute indeed.
          int j = 0;
          // A level of the current attribute is marked changed when it is not yet listed, has
          // level attribute names that are new against the original, and does not appear among the
          // original attribute's levels.
          for (j = 0; j < currAttr.levelAttributeNames.length; j++)
          {
            String levelName = currAttr.levelAttributeNames[j].levelName;
            Vector vNewLevelName = getNewLevelAttributeName(dim, levelName);
            if (alItemChanged.contains(levelName) || vNewLevelName == null ||
              vNewLevelName.size() <= 0)
              continue;

            bFound = false;
            for (int k = 0; k < origAttr.levelAttributeNames.length; k++)
            {
              if (levelName.equals(origAttr.levelAttributeNames[k].levelName))
              {
                bFound = true;
                break;
              }
            }

            if (!bFound)
              alItemChanged.add(levelName);
          }

          // drop the attribute name.
          for (j = 0; j < origAttr.levelAttributeNames.length; j++)
          {
            // Each original level attribute name with no match in the current attribute causes
            // every original level attribute of its level to be removed, once per level.
            LevelAttributeName origAttrName = origAttr.levelAttributeNames[j];
            LevelAttributeName currAttrName = DimHelper.findLevelAttributeName(
            currAttr.levelAttributeNames,
            origAttrName);
            if (currAttrName == null && origAttrName != null &&
              util.isValidString(origAttrName.levelName))
            {
              String strLevelAttrName = origAttrName.levelName;
              // The same once-per-level guard as in the first branch.
              if (alItemDropped.contains(strLevelAttrName))
                continue;
              // here it always avoids duplicated items
              if (makeRemoveLevelAttribute(owner_name, dimension_name, strLevelAttrName, vAttribute, sbResult))
                alItemDropped.add(strLevelAttrName);
            }
          }
        }
      }
      // add the newly added levels to alItemChanged.
      else
      {
        // With no original attribute, or one without level attribute names, every level the
        // current attribute names is marked changed. If that level has new level attribute names,
        // its original ones are removed once.
        for (int j = 0; j < currAttr.levelAttributeNames.length; j++)
        {
          String levelName = currAttr.levelAttributeNames[j].levelName;
          if (!alItemChanged.contains(levelName))
            alItemChanged.add(levelName);

          Vector vDropLevelName = getNewLevelAttributeName(dim, levelName);
          if (vDropLevelName != null && vDropLevelName.size() > 0 &&
            !alItemDropped.contains(levelName))
          {
            dropOriginalLevelAttribute(original, levelName,
            owner_name, dimension_name, sbResult);
            alItemDropped.add(levelName);
          }
        }
      }
    }

    // This second part is keyed by level id. For kept levels whose attribute columns differ, each
    // original column name that both the original and the current attribute list as a level
    // attribute of that level is removed. These calls are not recorded in either work list.
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel)current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);

      if (origLevel != null && origLevel.attrColumns.length > 0 &&
        DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns))
      {
        for (int j=0; j<origLevel.attrColumns.length; j++)
        {
          String origAttrName = origLevel.attrColumns[j].attributeName;
          int k = 0;
          for (k = 0; k < original.m_attributes.size(); k++)
          {
            DimAttribute origAttr = (DimAttribute)original.m_attributes.elementAt(k);
            DimAttribute currAttr = DimHelper.findDimAttribute(vAttributeCurrent,
            origAttr.attributeName);
            if (currAttr == null || origAttr == null)
              continue;

            // A probe name is built only to look up the level and column pair in both attribute
            // lists.
            LevelAttributeName attrName = DimensionAttributes.createLevelAttributeName();
            attrName.levelName = origLevel.levelName;
            attrName.levelAttributeName = origAttrName;
            if (DimHelper.findLevelAttributeName(origAttr.levelAttributeNames,
            attrName) != null &&
              DimHelper.findLevelAttributeName(currAttr.levelAttributeNames,
              attrName) != null)
            {
              clause = new StringBuffer( ).append( clause).append(
                "cwm_olap_dim_attribute.remove_level_attribute('"
              ).append( owner_name).append( "', ").append( "'"
              ).append( dimension_name).append( "', ").append( "'"
              ).append( origAttr.attributeName).append( "', ").append( "'"
              ).append( attrName.levelName).append( "', ").append( "'"
              ).append( attrName.levelAttributeName).append( "'); \n"
              ).toString( );
            }
          }
        }
      }
    }

    // Removals from the three branches come first, then those from the column comparison.
    return sbResult.append(clause).toString();
  }

  /**
   * For each original attribute missing from the current set, its descriptor use is removed first
   * (types 3 and 4, or 9 and 10 on a time dimension), and then the attribute is dropped, so the
   * descriptor call runs while the attribute still exists.
   */
  private String _getDropOlapDimAttrClause(DimensionBean dim)
  {
    //Dimensional Attribute
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    String attrClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    Vector attributes = original.m_attributes;

    for (int i=0; i<attributes.size(); i++)
    {
      DimAttribute origAttr = (DimAttribute)attributes.elementAt(i);
      DimAttribute currAttr = DimHelper.findDimAttribute(current.m_attributes,
      origAttr.attributeName);
      if (currAttr == null)
      {
        if ((original.m_type == 1 &&
          _isTimeDimDefaultAttribute(origAttr.type)) ||
          (origAttr.type == 3) ||
          (origAttr.type == 4))
        {
          attrClause = new StringBuffer( ).append( attrClause).append(
            "cwm_classify.remove_entity_descriptor_use("
          ).append( DimensionAttributes.m_descriptorIds[origAttr.type]
          ).append( ", ").append( "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, "
          ).append( "'").append( owner_name).append( "', "
          ).append( "'").append( dimension_name).append( "', "
          ).append( "'").append( origAttr.attributeName
          ).append( "'); \n").toString( );
        }
        attrClause = new StringBuffer( ).append( attrClause).append(
          "cwm_olap_dim_attribute.drop_dimension_attribute("
        ).append( "'").append( owner_name).append( "', ").append(
          "'").append( dimension_name).append( "', "
        ).append( "'").append( origAttr.attributeName
        ).append( "'); \n").toString( );
      }
    }

    return attrClause;
  }

  /**
   * Builds the ATTRIBUTE clauses for CREATE DIMENSION. Without OLAP, a level with key columns
   * takes its attributes from the bean's selected entries and the table of its first key column.
   * Otherwise, a level with attribute columns lists every level attribute name of the level,
   * prefixed by the table of its first attribute column. Example: level CITY, table SCOTT.CITIES
   * in schema SCOTT, and names POP and AREA give " ATTRIBUTE CITY DETERMINES  (CITIES.POP,
   * CITIES.AREA)".
   */
  private String _getAttributeClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String attrClause = "";

    Vector levels = current.m_levels;
    for (int i=0; i<levels.size(); i++)
    {
      DimLevel level = (DimLevel)levels.elementAt(i);
      if ((!dim.getOlapServerInstalled()) && (level != null) &&
        (level.levelColumns != null) && (level.levelColumns.length > 0))
        attrClause = new StringBuffer( ).append( attrClause).append(
          getNonOLapLevelAttributeName(dim, level.levelName,
        _getTableName(level.levelColumns[0].tableName, current.m_schemaName))).toString( );
      else if (level.attrColumns.length != 0)
      {
        // Only the first attribute column's table is used for the whole list; a null column skips
        // that level's clause but not the newline after it.
        DimColumn column = level.attrColumns[0].attrColumn;  // Suppose every attribute is a column
        if (column != null)
        {
          String fieldSeparator = "";
          StringBuffer sbResult = new StringBuffer();
          String level_tablename = _getTableName(column.tableName, current.m_schemaName);
          int count = 0;
          // Unlike the ALTER path, the names listed come from the dimension attributes' level
          // attribute names, not from the level's attribute columns.
          Vector vAttributeCause = getLevelAttributeClause(level.levelName, current);
          if (vAttributeCause != null && (count = vAttributeCause.size()) > 0)
          {
            sbResult.append(new StringBuffer( ).append( " ATTRIBUTE ").append(
              _addQuotesIfNeeded(level.levelName)).append( " DETERMINES ").toString( ));
            // " (" adds a second space after DETERMINES.
            if (count > 1)
              sbResult.append(" (");

            for (int j=0; j < count; j++)
            {
              sbResult.append(new StringBuffer( ).append( fieldSeparator).append( level_tablename
              ).toString( ));
              sbResult.append(new StringBuffer( ).append( ".").append(
                _addQuotesIfNeeded((String) vAttributeCause.elementAt(j))
              ).toString( ));
              fieldSeparator = ", ";
            }
            if (count > 1)
              sbResult.append(")");
          }
          attrClause = new StringBuffer( ).append( attrClause).append(sbResult.toString()).toString( );
        }
        // Adds a newline between clauses of this branch but not after the last level; the non-OLAP
        // text already ends in its own newline.
        if (i < levels.size() - 1)
          attrClause = new StringBuffer( ).append( attrClause).append( " \n").toString( );
      }
    }

    return attrClause;
  }

  /** Suppose every attribute is a column, not an expression **/
  private String _getOneAttributeClause(String levelName, LevelAttribute[] attrColumns,
  String currSchemaName)
  {
    // Used by the ALTER path, where the columns come straight from the level's attribute columns.
    String clause = "";
    clause = new StringBuffer( ).append( clause).append( " ATTRIBUTE ").append(
      _addQuotesIfNeeded(levelName)).append( " DETERMINES ").toString( );
    clause = new StringBuffer( ).append( clause).append( _getAttributeClause(attrColumns,
        currSchemaName)).toString( );
    return clause;
  }

  /* Suppose every attribute is a column, not an expression **/
  private String _getAttributeClause(LevelAttribute[] attributes, String currSchemaName)
  {
    // Parentheses wrap the list only when there is more than one attribute. Example: columns POP
    // and AREA of CITIES give "(CITIES.POP, CITIES.AREA)".
    String attributeClause = "";
    if (attributes.length > 1)
    {
      attributeClause = new StringBuffer( ).append( attributeClause).append( "(").toString( );
    }

    for (int i=0; i<attributes.length; i++)
    {
      DimColumn column = attributes[i].attrColumn;
      if (column != null)
      {
        attributeClause = new StringBuffer( ).append( attributeClause).append(
          _getTableName(column.tableName, currSchemaName)).append( "."
        ).append( _addQuotesIfNeeded(column.columnName)
        ).toString( );
      }
      if (i<attributes.length-1)
        attributeClause = new StringBuffer( ).append( attributeClause).append( ", ").toString( );
    }
    if (attributes.length > 1)
    {
      attributeClause = new StringBuffer( ).append( attributeClause).append( ")").toString( );
    }

    return attributeClause;
  }

  private String _getColumnClause(DimColumn[] columns, String currSchemaName)
  {
    // The same shape as the attribute list, used for join key columns.
    String columnClause = "";
    if (columns.length > 1)
    {
      columnClause = new StringBuffer( ).append( columnClause).append( "(").toString( );
    }
    for (int i=0; i<columns.length; i++)
    {
      DimColumn column = columns[i];
      if (column != null)
      {
        columnClause = new StringBuffer( ).append( columnClause).append(
          _getTableName(column.tableName, currSchemaName)).append( "."
        ).append( _addQuotesIfNeeded(column.columnName)
        ).toString( );
      }
      if (i < columns.length - 1)
        columnClause = new StringBuffer( ).append( columnClause).append( ", ").toString( );
    }
    if (columns.length > 1)
    {
      columnClause = new StringBuffer( ).append( columnClause).append( ")").toString( );
    }

    return columnClause;
  }

  /**
   * Drops the schema prefix when it equals the dimension's schema exactly, then quotes as needed.
   * Example: SCOTT.CITIES with schema SCOTT gives CITIES; with schema HR it stays SCOTT.CITIES. A
   * null name is returned as null.
   */
  private String _getTableName(String tableName, String currSchemaName)
  {
    if (tableName != null)
    {
      // Only the first dot splits the schema from the table.
      int index = tableName.indexOf(".");
      if (index >= 0)
      {
        String schema = tableName.substring(0, index);
        // get the table name without schema if the table is of current logon user.
        if (schema.equals(currSchemaName))
        {
          tableName = tableName.substring(index + 1);
        }
      }
    }

    return _addQuotesIfNeeded(tableName);
  }

  /**
   * Trims the text and keeps an already double-quoted value as it is. Otherwise it quotes the text
   * when it contains a space or when the trimmed upper-case form differs from the untrimmed input.
   * Examples: CITY stays CITY, city becomes "city", and " CITY" becomes "CITY" in quotes because
   * the leading space makes the comparison fail. Null is returned unchanged.
   */
  private String _addQuotesIfNeeded(String text)
  {
    if (text == null)
      return text;

    String quotedText = text.trim();
    // if the text has already bee quoted, no need do addon functionality
    if (!(quotedText.startsWith("\"") && quotedText.endsWith("\"")))
    {
      String upcased = quotedText.toUpperCase();
      if (!upcased.equals(text) || text.indexOf(" ") != -1)
      {
        quotedText = new StringBuffer( ).append( "\"").append( quotedText).append( "\""
        ).toString( );
      }
    }

    return quotedText;
  }

  // double the single quotes of a value placed inside a PL/SQL string literal
  private String _escapeLiteral(String text)
  {
    // Example: O'Hare becomes O''Hare, which fits inside a single-quoted literal. Null is returned
    // as null.
    if (text == null)
      return text;

    StringBuffer sb = new StringBuffer();
    for (int i=0; i<text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }


  // Try to insert the attributes order by levels order
  /*
   *
   * @param dim The business model of Dimension object
   *************************************************/
  private String makeSQLAttribute(DimensionBean dim)
  {
    // Builds one ALTER DIMENSION statement of ADD ATTRIBUTE clauses. When either work list has
    // entries, the clauses come from those lists; otherwise they come from the bean's selected
    // level attribute entries. An empty result means no statement.
    int length = 0;
    int lengthDrop = 0;
    StringBuffer sb = new StringBuffer();
    if (dim == null)
      return "";

    if ((alItemChanged != null && (length = alItemChanged.size()) > 0)
      || (alItemDropped != null && (lengthDrop = alItemDropped.size()) > 0))
    {
      String strAttrDetermines = "";
      String strLevelName = "";
      // loop for the dropped level attributes
      lengthDrop = 0;
      // Recounted here because the || above skips the alItemDropped assignment whenever
      // alItemChanged is non-empty.
      if (alItemDropped != null)
        lengthDrop = alItemDropped.size();
      for (int i=0; i<lengthDrop; i++)
      {
        // A one-element copy is passed so the DETERMINES list covers that level only. Example:
        // dropped CITY with names POP and AREA on table CITIES gives "ADD ATTRIBUTE CITY
        // DETERMINES (CITIES.POP, CITIES.AREA)".
        if (util.isValidString(strLevelName = makeAddAttributeDetermines(dim, new ArrayList(alItemDropped.subList(i, i+1))) ))
        {
          sb.append(new StringBuffer( ).append( "ADD ATTRIBUTE ").append(
            alItemDropped.get(i)).append( " DETERMINES ").toString( ));
          sb.append(strLevelName);
          sb.append("\n");
        }
      }

      for (int i=0; i<length; i++)
      {
        // Changed levels already re-added through the dropped list are skipped, which avoids a
        // second ADD ATTRIBUTE.
        if (alItemDropped.contains(alItemChanged.get(i)))
          continue;

        if (util.isValidString(strAttrDetermines = makeAddAttributeDetermines(dim,
        new ArrayList(alItemChanged.subList(i, i+1)))))
        {
          sb.append(new StringBuffer( ).append( "ADD ATTRIBUTE ").append(
            alItemChanged.get(i)).append( " DETERMINES ").toString( ));
          sb.append(strAttrDetermines);
          sb.append("\n");
        }
      }
    }
    else
    {
      // On this branch both work lists are null or empty.
      ArrayList alLevelSelectedAttributes = null;
      if (dim != null && ((alLevelSelectedAttributes = dim.getLevelSelectedAttributes()) != null) &&
        ((length = alLevelSelectedAttributes.size()) > 0))
      {
        for (int i=0; i<length; i++)
        {
          LevelAttributeColumn levelAttributeColumn = (LevelAttributeColumn)alLevelSelectedAttributes.get(i);
          // Each entry is set as the bean's current column before the level lookups.
          dim.setCurrentLevelAttributeColumn(levelAttributeColumn);
          DimLevel dimLevel = null;
          String strAttrDetermines = "";
          String strLevelName = "";
          String nonOlapAttribute = "";
          // Non-OLAP attributes
          if ((!dim.getOlapServerInstalled()) && ((levelAttributeColumn.getState() == 1) ||
            (levelAttributeColumn.getState() == 3)) && (dimLevel = dim.getDimLevel(levelAttributeColumn.getLevelName())) != null &&
            (dimLevel.levelColumns != null) && (dimLevel.levelColumns.length > 0))
          {
            // Non-OLAP entries in state 1 or 3 whose level has key columns are written as ADD plus
            // the clause from getNonOLapLevelAttributeName.
            if (util.isValidString(nonOlapAttribute =
            getNonOLapLevelAttributeName(dim,
            levelAttributeColumn.getLevelName(),
            _getTableName(dimLevel.levelColumns[0].tableName, dim.getSchemaName()))))
              sb.append(new StringBuffer( ).append( "ADD").append( nonOlapAttribute).toString( ));
          }
          else
          {
            // For other entries, the DETERMINES text is built from the work lists, which are null
            // or empty here, so makeAddAttributeDetermines returns the empty string for them.
            if (((alItemDropped != null && alItemDropped.contains(levelAttributeColumn.getLevelName()))
            || levelAttributeColumn.getState() == 1 || levelAttributeColumn.getState() == 3) &&
              (util.isValidString(strAttrDetermines = makeAddAttributeDetermines(dim, alItemDropped))))
            {
              sb.append(new StringBuffer( ).append( "ADD ATTRIBUTE ").append(
                levelAttributeColumn.getLevelName()).append( " DETERMINES ").toString( ));
              sb.append(strAttrDetermines);
              sb.append("\n");
            }
            if (((alItemChanged != null && alItemChanged.contains(levelAttributeColumn.getLevelName()))
            || levelAttributeColumn.getState() == 1 || levelAttributeColumn.getState() == 3)
            && (util.isValidString(strLevelName = makeAddAttributeDetermines(dim,
            alItemChanged))))
            {
              sb.append(new StringBuffer( ).append( "ADD ATTRIBUTE ").append(
                levelAttributeColumn.getLevelName()).append( " DETERMINES ").toString( ));
              sb.append(strLevelName);
              sb.append("\n");
            }
          }
        }
      }
    }
    // The prefix gives "ALTER DIMENSION  SCOTT.GEO\n", with two spaces because the name clause
    // brings its own.
    if (sb.length() > 0)
    {
      sb.insert(0, new StringBuffer( ).append( "ALTER DIMENSION ").append(
        _getNameClause(dim)).append( "\n").toString( ));
    }

    return sb.toString();
  }

  /*
   *
   * @param dim The business model of Dimension object
   *************************************************/
  private String makeSQLDropAttribute(DimensionBean dim)
  {
    // Returns only DROP ATTRIBUTE lines, unquoted and named by level, for selected entries in
    // state 1; getEditSQLs adds the ALTER DIMENSION prefix.
    StringBuffer sb = new StringBuffer();

    int length = 0;
    // Determines drop
    ArrayList alLevelSelectedAttributes = null;
    if (dim != null && (alLevelSelectedAttributes = dim.getLevelSelectedAttributes()) != null
    && ((length =alLevelSelectedAttributes.size()) > 0))
    {
      for (int i=0; i<length; i++)
      {
        LevelAttributeColumn levelAttributeColumn = (LevelAttributeColumn)alLevelSelectedAttributes.get(i);
        if (levelAttributeColumn.getState() == 1) // is dropped?
        {
          sb.append(new StringBuffer( ).append( "DROP ATTRIBUTE ").append(
            levelAttributeColumn.getLevelName()).append( "\n").toString( ));
        }
      }
    }

    return sb.toString();
  }


  /*
   *
   * @param schemaName The name of owner of selected dimension
   * @param dimensionName The name of selected dimension
   * @param attributeName The name of Dimensional Attribute.
   * @param levelName The name of Level
   * @param levelAttributeName The name of Level Attribute
   *************************************************************/
  private String makeRemoveLevelAttribute(String schemaName, String dimensionName, String attributeName,
  String levelName, String levelAttributeName)
  {
    // Example: SCOTT, GEO, POPULATION, CITY and POP give
    // "cwm_olap_dim_attribute.remove_level_attribute('SCOTT','GEO','POPULATION','CITY','POP');"
    // plus a newline; the values are not escaped.
    StringBuffer sb = new StringBuffer("cwm_olap_dim_attribute.remove_level_attribute(");
    sb.append(new StringBuffer( ).append( "'").append( schemaName).append( "'").toString( ));
    sb.append(new StringBuffer( ).append( ",'").append( dimensionName).append( "'").toString( ));
    sb.append(new StringBuffer( ).append( ",'").append( attributeName).append( "'").toString( ));
    sb.append(new StringBuffer( ).append( ",'").append( levelName).append( "'").toString( ));
    sb.append(new StringBuffer( ).append( ",'").append( levelAttributeName).append( "'").toString( ));
    sb.append(");\n");

    return sb.toString();
  }

  /**
   * Return the column list of a DETERMINES clause, like:
   * "(table.field1, table.field2)"
   * @param dim The business model of Dimension
   * @param alItemChanged The ArrayList contains the changed level attribute
   *************************************************/
  private String makeAddAttributeDetermines(DimensionBean dim, ArrayList alItemChanged)
  {
    // For each listed level, collects the distinct level attribute names of that level across all
    // dimension attributes. Each name is prefixed with the level's table and a dot, and the list
    // is wrapped in parentheses when it has more than one entry. The seen-names list spans all
    // levels, so a name already written for one level is skipped for the next. The level must have
    // at least one key column.
    String tableName = "";
    String separator = "";
    String sAttribute = "";
    ArrayList alDetermines = new ArrayList();
    StringBuffer sb = new StringBuffer();
    int length = 0;
    int countLevel = 0;
    int index = 0;

    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    // Returns the empty string for a null or empty list, or when the dimension has no attributes.
    if (alItemChanged != null && (length = alItemChanged.size()) > 0
      && dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0)
    {
      for (int i=0; i<length; i++)
      {
        String level_name = "";
        if (util.isValidString(level_name = (String) alItemChanged.get(i)))
        {
          /* strip the current schema from the level table name */
          DimLevel dimLevel = null;
          // The table comes from the level's first key column, with the current schema stripped.
          if( (dimLevel = dim.getDimLevel(level_name)) != null && util.isValidString((tableName= dimLevel.levelColumns[0].tableName)))
          {
            tableName = new StringBuffer( ).append( _getTableName(tableName, dimAttrs.m_schemaName)).append( ".").toString( );
          }
          for (int j=0; j<countLevel; j++)
          {
            LevelAttributeName[] levelAttributeName = null;
            if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
            {
              for (int k=0; k<levelAttributeName.length; k++)
              {
                // Names are appended unquoted, unlike in the create-path clause.
                if (level_name.equals(levelAttributeName[k].levelName) &&
                  !alDetermines.contains(sAttribute=levelAttributeName[k].levelAttributeName))
                {
                  sb.append(separator);
                  sb.append(tableName);
                  sb.append(sAttribute);
                  alDetermines.add(sAttribute);
                  separator = ", ";
                }
              }
            }
          }
        }
      }
      // Example: POP and AREA for CITY on CITIES give "(CITIES.POP, CITIES.AREA)"; a single name
      // gets no parentheses.
      if (alDetermines.size() > 1)
      {
        sb.insert(0, "(");
        sb.append(")");
      }
    }

    return sb.toString();
  }


  /**
   * @param dimAttrs dimension attribute object
   * @param alItemChanged The ArrayList contains the changed level name
   *************************************************/
  private String makeAttributeSetName(DimensionAttributes dimAttrs, ArrayList alItemChanged)
  {
    // Writes set_name for every level attribute name of each listed level, with no check against
    // the original attributes, unlike the reset in _getOlapCommonSQL.
    StringBuffer sb = new StringBuffer();
    int length = 0;
    int countLevel = 0;
    if (alItemChanged != null && (length = alItemChanged.size()) > 0
      && dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0 )
    {
      String owner_name = dimAttrs.m_schemaName;
      String dimension_name = dimAttrs.name;
      for (int i=0; i<length; i++)
      {
				/* setup the level_name variable at first */
        String level_name = "";
        if (util.isValidString(level_name = (String) alItemChanged.get(i)))
        {
					/* generate the SQL statement to reset the level attribute names */
          for (int j=0; j<countLevel; j++)
          {
            LevelAttributeName[] levelAttributeName = null;
            if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
            {
              for (int k=0; k<levelAttributeName.length; k++)
              {
                if (level_name.equals(levelAttributeName[k].levelName))
                {
                  sb.append("cwm_olap_level_attribute.set_name(");
                  sb.append(new StringBuffer( ).append( "'").append( owner_name).append( "'").toString( ));
                  sb.append(new StringBuffer( ).append( ",'").append( dimension_name).append( "'").toString( ));
                  sb.append(new StringBuffer( ).append( ",'").append( level_name).append( "'").toString( ));
                  sb.append(new StringBuffer( ).append( ",'").append( levelAttributeName[k].levelAttributeName
                  ).append( "'").toString( ));
                  sb.append(new StringBuffer( ).append( ",'").append( levelAttributeName[k].levelAttributeName
                  ).append( "');\n").toString( ));
                }
              }
            }
          }
        }
      }
    }

    return sb.toString();
  }

  /**
   * make compare of original and current.
   * @param owner_name The name of owner of the selected dimension
   * @param dimension_name The name of selected dimension
   * @param levelName The name of level
   * @param vAttribute The vector object contains original attribute.
   * @param sbResult The building string to return.
   * @return boolean True. generate the remove string
   *****************************************/
  private boolean makeRemoveLevelAttribute(String owner_name, String dimension_name, String levelName,
  Vector vAttribute, StringBuffer sbResult)
  {
    // Returns false and writes nothing when any name fails util.isValidString or the attribute
    // vector is null or empty. Otherwise it appends a remove call for every level attribute name
    // of the level in any attribute, and returns whether at least one was written.
    boolean bResult = false;
    int length = 0;

    if (!util.isValidString(owner_name) || !util.isValidString(dimension_name)
      || !util.isValidString(levelName) || (vAttribute == null) || ((length = vAttribute.size()) <= 0))
      return bResult;

    for (int i=0; i<length; i++)
    {
      DimAttribute dimAttribute = null;
      if ((dimAttribute = (DimAttribute) vAttribute.elementAt(i)) != null)
      {
        for (int j=0; j<dimAttribute.levelAttributeNames.length; j++)
        {
          LevelAttributeName levelAttributeName = null;
          if (levelName.equals((levelAttributeName = dimAttribute.levelAttributeNames[j]).levelName))
          {
            sbResult.append(makeRemoveLevelAttribute(owner_name, dimension_name,
            dimAttribute.attributeName,
            levelAttributeName.levelName,
            levelAttributeName.levelAttributeName));
            bResult = true;
          }
        }
      }
    }

    return bResult;
  }

  /**
   * Collect the level attribute names of the given level.
   *
   * @param level_name the level name associated with the attributes.
   * @param dimAttrs the Dimension Attributes object
   * @return Vector The vector object to return.
   ************************************************/
  private Vector getLevelAttributeClause(String level_name, DimensionAttributes dimAttrs)
  {
    // Collects, in first-seen order and without duplicates, the level attribute names that any
    // dimension attribute assigns to the level. An invalid level name or missing attributes give
    // an empty vector, never null.
    Vector vResult = new Vector();
    Vector vAttribute = null;
    int countAttr = 0;

    if (util.isValidString(level_name) && (dimAttrs != null) &&
      (vAttribute = dimAttrs.m_attributes) != null && (countAttr = vAttribute.size()) > 0)
    {
      for (int i=0; i<countAttr; i++)
      {
        LevelAttributeName[] levelAttributeName = null;
        int countLevel = 0;

        if (((levelAttributeName =
          ((DimAttribute)dimAttrs.m_attributes.elementAt(i)).levelAttributeNames)) != null &&
          ((countLevel = levelAttributeName.length)) > 0 )
        {
          for (int j=0; j<countLevel; j++)
          {
            String attribute = "";
            if (level_name.equals(levelAttributeName[j].levelName) &&
              !vResult.contains(attribute=levelAttributeName[j].levelAttributeName) )
              vResult.addElement(attribute);
          }
        }
      }
    }

    return vResult;
  }

  /**
   * Make the SQL that sets the names of the new level attributes of a dropped level.
   * @param dim The business model of Dimension
   * @param level_name The name of Level for the Dimension.
   *
   ************************************************/
  private String getLevelAttributeSetName(DimensionBean dim, String level_name)
  {
    // Only levels recorded in alItemDropped get set_name calls, and only for level attribute names
    // new against the original. Example: dropped CITY that gained AREA gives
    // "cwm_olap_level_attribute.set_name('SCOTT', 'GEO', 'CITY', 'AREA', 'AREA');".
    StringBuffer sbResult = new StringBuffer();

    Vector vNewAttribute = (alItemDropped != null && alItemDropped.contains(level_name)) ?
    getNewLevelAttributeName(dim, level_name) : null;

    // the increased level attributes
    int count = 0;
    if (vNewAttribute != null && (count = vNewAttribute.size()) > 0)
    {
      DimensionAttributes daCurrent = (DimensionAttributes) dim.getCurrentAttributes();
      String owner_name = daCurrent.m_schemaName;
      String dimension_name = daCurrent.name;

      for (int i=0; i<count; i++)
      {
        String sNewName = (String) vNewAttribute.elementAt(i);

        sbResult.append("cwm_olap_level_attribute.set_name(");
        sbResult.append(new StringBuffer( ).append( "'").append( owner_name).append( "', ").toString( ));
        sbResult.append(new StringBuffer( ).append( "'").append( dimension_name).append( "', ").toString( ));
        sbResult.append(new StringBuffer( ).append( "'").append( level_name).append( "', ").toString( ));
        sbResult.append(new StringBuffer( ).append( "'").append( sNewName).append( "', ").toString( ));
        sbResult.append(new StringBuffer( ).append( "'").append( sNewName).append( "');\n").toString( ));
      }
    }

    return sbResult.toString();
  }

  /**
   * Get the different items from original to current.
   * @param dim The business Model for Dimension. Here is to compare the original vs current.
   * @param level_name The name of level
   *
   *********************************************/
  private Vector getNewLevelAttributeName(DimensionBean dim, String level_name)
  {
    // Returns the current level attribute names of the level that are missing from the original.
    // When the original has none, the current vector itself is returned. Example: current POP and
    // AREA with original POP give AREA. The result is empty, never null, when the level has no
    // current names.
    Vector vResult = new Vector();

    Vector vCurrent = null;
    int count = 0;
    if (util.isValidString(level_name) && (dim != null) &&
      (vCurrent = getLevelAttributeClause(level_name, (DimensionAttributes)dim.getCurrentAttributes())) != null &&
      (count = vCurrent.size()) > 0)
    {
      Vector vOriginal = getLevelAttributeClause(level_name, (DimensionAttributes)dim.getOriginalAttributes());

      if (vOriginal != null && vOriginal.size() >= 1)
      {
        for (int i=0; i<count; i++)
        {
          if (!vOriginal.contains(vCurrent.elementAt(i)))
            vResult.add(vCurrent.elementAt(i));
        }
      }
      else
        vResult = vCurrent;
    }

    return vResult;
  }

  /**
   * @param dimAttrs The dimension attributes object in original
   * @param level_name The name of level
   * @param owner_name The name of the owner of the selected dimension
   * @param dimension_name The name of selected dimension
   * @param sbResult The building string to append to.
   *********************************************/
  private void dropOriginalLevelAttribute(DimensionAttributes dimAttrs, String level_name,
  String owner_name, String dimension_name,
  StringBuffer sbResult)
  {
    // Appends a remove call for every original level attribute of the level, in any dimension
    // attribute; nothing is appended when sbResult is null, a checked name is invalid, or there
    // are no attributes.
    Vector vAttribute = null;
    DimAttribute origAttribute = null;
    int countAttr = 0;
    int countLevel = 0;

    if ((sbResult != null) && util.isValidString(level_name) && util.isValidString(dimension_name) &&
      util.isValidString(level_name) && (dimAttrs != null) &&
      ((vAttribute = dimAttrs.m_attributes) != null) && (countAttr = vAttribute.size()) > 0)
    {
      for (int i=0; i<countAttr; i++)
      {
        LevelAttributeName[] levelAttributeName = null;

        if (((levelAttributeName =
          (origAttribute=(DimAttribute) vAttribute.elementAt(i)).levelAttributeNames) != null) &&
          ((countLevel = levelAttributeName.length)) > 0)
        {
          for (int j=0; j<countLevel; j++)
          {
            if (level_name.equals(levelAttributeName[j].levelName))
            {
              sbResult.append(makeRemoveLevelAttribute(owner_name, dimension_name,
              origAttribute.attributeName, level_name,
              levelAttributeName[j].levelAttributeName));
            }
          }
        }
      }
    }

    return;
  }

  /** Make SQL statement for NonOLAP attributes
   * @param dim The business model of Dimension
   * @param level_name The name of Level contains the attributes.
   * @param level_tablename The tablename that level belongs to
   ************************************************/
  private String getNonOLapLevelAttributeName(DimensionBean dim, String level_name,
  String level_tablename)
  {
    // Uses the first selected entry for the level that has attribute columns. Example: level CITY,
    // table CITIES, and columns POP and AREA give " ATTRIBUTE CITY DETERMINES  (CITIES.POP,
    // CITIES.AREA) \n", with column names passed through _addQuotesIfNeeded.
    String fieldSeparator = "";
    StringBuffer sbResult = new StringBuffer();
    ArrayList alNonOlapAttribute = null;
    int length = 0;
    int count = 0;


    if ((dim != null) && util.isValidString(level_name) && util.isValidString(level_tablename) && 
      (alNonOlapAttribute = dim.getLevelSelectedAttributes()) != null &&
      ((length = alNonOlapAttribute.size()) > 0))
    {
      for (int i=0; i<length; i++)
      {
        LevelAttributeColumn levelAttributeColumn = null;
        ArrayList alAttributeColumn = null;

        if ((levelAttributeColumn = (LevelAttributeColumn)alNonOlapAttribute.get(i)) != null &&
          level_name.equals(levelAttributeColumn.getLevelName()))
        {
          if (((alAttributeColumn = levelAttributeColumn.getAttributeColumn()) != null) &&
            ((count = alAttributeColumn.size()) > 0))
          {
            sbResult.append(new StringBuffer( ).append( " ATTRIBUTE ").append( _addQuotesIfNeeded(
              level_name)).append( " DETERMINES ").toString( ));
            if (count > 1)
              sbResult.append(" (");

            for (int j=0; j<count; j++)
            {
              sbResult.append(new StringBuffer( ).append( fieldSeparator).append( level_tablename
              ).toString( ));
              sbResult.append(new StringBuffer( ).append( ".").append( _addQuotesIfNeeded((
                String)alAttributeColumn.get(j))).toString( ));
              fieldSeparator = ", ";
            }
            if (count > 1)
              sbResult.append(")");
            sbResult.append(" \n");
            // Stops at the first matching entry that has columns, so later entries for the same
            // level are ignored.
            break;
          }
        }
      }
    }
    return sbResult.toString();
  }

}
