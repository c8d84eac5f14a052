/*
 * Loads one dimension's definition from the Oracle data dictionary into a DimensionAttributes
 * object. initialize runs a general pass first: queries on dba_objects and the dba_dim_* views
 * fill in validity, levels with their key columns, hierarchies, level attribute columns and join
 * keys, and a call to cwm_utility.get_version then probes for the OLAP catalog. The OLAP pass runs
 * only when that probe succeeds. It reads the dba_olap_* views and descriptors to add display
 * names, descriptions, dimension attributes, a dimension type and sort orders, plus level and
 * attribute types for time dimensions. Both passes look up objects built by earlier steps, so the
 * order of the queries matters, and each SQL failure becomes an AdminObjectException whose
 * localized message names the dimension.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * @description  admin framework - olap db objects
 */
public class DBDimensionInitializer extends EMObjectInitializer 
{
  
  /**
   * Shared instance, created on the first getInstance call and returned by every later call.
   */
  private static DBDimensionInitializer s_instance = null;
  private static final Category  s_log             = Category.getInstance("oracle.sysman.emo.adm.olap.dimension.DBDimensionInitializer");
  
  /** get the object factory instance */
  public static DBDimensionInitializer getInstance() 
  {
    if (s_instance == null)
      s_instance = new DBDimensionInitializer();

    return s_instance;
  }

  /**
   * attrs must be a DimensionAttributes or the cast throws ClassCastException. _initGeneral sets
   * m_olapServerInstalled as its last step, so the flag tested below is the probe result for this
   * same connection, and the OLAP lookups find the levels and hierarchies the general pass has
   * just rebuilt.
   */
  public void initialize(Attributes attrs, EMConnection conn) throws AdminObjectException 
  {
    DimensionAttributes at = (DimensionAttributes)attrs;
    _initGeneral(at, conn);
        
    if (at.m_olapServerInstalled) {
      _initOlap(at, conn);
    }
  }
  
  /**
   * Each query reuses the single stmt variable, and each statement is closed and nulled before the
   * next is prepared, so the finally block closes only the statement a failure left open. The
   * steps depend on one another: levels come before attributes, and both levels and hierarchies
   * come before join keys.
   */
  private void _initGeneral(DimensionAttributes at, EMConnection conn) throws AdminObjectException 
  {    
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      // A null connection is turned into a SQLException so that it gets the same localized error
      // as a failed query.
      if (conn == null) throw new SQLException();

      //	dba_objects
      stmt = conn.prepareStatement("select status from sys.dba_objects where object_type = 'DIMENSION' and owner = ? and object_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Only the first row is read, and m_valid becomes true only for the exact status VALID. If
      // no row matches, m_valid keeps its prior value.
      if (result.next()) 
        at.m_valid = result.getString(1).equals("VALID");

      // Under JDBC, closing a Statement also closes its current ResultSet, so result needs no
      // separate close.
      stmt.close();
      stmt = null;

      //	dba_dim_levels	dba_dim_level_key
      stmt = conn.prepareStatement("select dl.level_name, dl.detailobj_owner, dl.detailobj_name, "+
                                	 "dlk.key_position, dlk.column_name from dba_dim_levels dl, "+
                                   "dba_dim_level_key dlk where dl.owner = ? and "+
                                   "dl.dimension_name = ? and dl.owner = dlk.owner(+) and "+
                                   "dl.dimension_name = dlk.dimension_name(+) and "+
                                   "dl.level_name = dlk.level_name(+) "+
                                   "order by dl.level_name, dlk.key_position");	
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // The (+) outer joins keep levels that have no key rows, with null key columns, and the
      // ORDER BY groups rows by level in key position order, which is the order _populateLevels
      // appends columns in.
      _populateLevels(at, result);

      stmt.close();
      stmt = null;

      // dba_dim_child_of
      stmt = conn.prepareStatement("select hierarchy_name, child_level_name, parent_level_name from "+
                                   "dba_dim_child_of where owner = ? and dimension_name = ? "+
                                   "order by hierarchy_name, position");	
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Ordering by hierarchy_name and then position lets _populateHierarchies build each rollup
      // array from consecutive rows.
      _populateHierarchies(at, result);

      stmt.close();
      stmt = null;

      // dba_dim_attributes
      stmt = conn.prepareStatement("select level_name, column_name from dba_dim_attributes "+
                                   "where owner = ? and dimension_name = ? "+
                                   "order by level_name, column_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Needs the levels loaded above, because each attribute column copies its table from the
      // first key column of its level.
      _populateAttributes(at, result);

      stmt.close();
      stmt = null;

      // dba_dim_join_key
      stmt = conn.prepareStatement("select hierarchy_name, level_name, child_join_column "+
                                   "from dba_dim_join_key where owner = ? and dimension_name = ? "+
                                   "order by hierarchy_name, level_name, key_position");	
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Needs both the hierarchies' rollup arrays and the levels' key columns loaded above.
      _populateJoinKeys(at, result);

      stmt.close();
      stmt = null;
    }
    catch (SQLException ex) 
    {
      ResourceBundle rb;

      // The ERR_DIM_INIT pattern gets the dimension name as argument 0, and the driver's message
      // is appended with no separator.
      rb = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());

      MessageFormat fmt = null;
      String msg = null;
      Object args[] = {at.name};
      fmt = new MessageFormat(rb.getString("ERR_DIM_INIT"));
      msg = fmt.format(args);
      throw new AdminObjectException(msg+ex.getMessage());
    }
    finally 
    {
      // stmt is non-null here only when an exception interrupted a step before its close.
      if (stmt != null)
        try { stmt.close(); }
          catch (SQLException ignored) {}
    }

    // Reached only when every general query succeeded, since the catch always throws.
    at.m_olapServerInstalled = _olapServerInstalled(conn);
  }
  
  /**
   * The order of these queries matters. m_attributes is rebuilt first because the attribute-name,
   * attribute-type and time-attribute steps look attributes up by name. m_type is set before it
   * gates the time queries. Levels and hierarchies are the ones the general pass built.
   */
  private void _initOlap(DimensionAttributes at, EMConnection conn) throws AdminObjectException 
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try 
    {
      if (conn == null) throw new SQLException();

      stmt = conn.prepareStatement("select attribute_name, display_name, description from dba_olap_dim_attributes where owner = ? and dimension_name = ? order by attribute_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Clears and rebuilds m_attributes, so the later lookups by name see only this dimension's
      // attributes.
      _populateOlapDimAttributes(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select plural_name, display_name, description, default_display_hierarchy from dba_olap_dimensions where owner = ? and dimension_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // The default display hierarchy is accepted only when it names a hierarchy loaded by the
      // general pass.
      _populateOlapDim(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select level_name, display_name, description from dba_olap_dim_levels where owner = ? and dimension_name = ? order by level_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();
      _populateOlapLevels(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select hierarchy_name, display_name, description from dba_olap_dim_hierarchies where owner = ? and dimension_name = ? order by hierarchy_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      _populateOlapHierarchies(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select a.determined_by_level_name, am.column_name, a.attribute_name, a.display_name, a.description from dba_olap_dim_level_attributes a, dba_olap_dim_level_attr_maps am where a.owner = ? and a.dimension_name = ? and a.owner = am.owner and a.dimension_name = am.dimension_name and a.attribute_name = am.attribute_name and a.determined_by_level_name = am.level_name order by a.determined_by_level_name, am.column_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      _populateOlapLevelAttributes(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Type' and e.entity_owner = ? and e.entity_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Sets m_type, which decides below whether the two time-dimension queries run.
      _populateOlapDimType(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select dim_attribute_name, level_name, lvl_attribute_name from dba_olap_dim_attr_uses where owner = ? and dimension_name = ? order by dim_attribute_name, level_name");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Attaches level attribute names to the dimension attributes created at the first step of
      // this pass.
      _populateOlapLevelAttrNames(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Primary Display Sort Order' and e.entity_owner = ? and e.entity_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      _populateOlapDimPrimaryDisplaySortOrder(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Secondary Display Sort Order' and e.entity_owner = ? and e.entity_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      _populateOlapDimSecondaryDisplaySortOrder(at, result);

      stmt.close();
      stmt = null;

      stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type, e.child_entity_name, e.secondary_child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimensional Attribute Descriptor' and e.entity_owner = ? and e.entity_name = ?");
      stmt.setString(1, at.m_schemaName);
      stmt.setString(2, at.name);

      result = stmt.executeQuery();

      // Assigns description types to dimension attributes and sets the matching existence flags on
      // the dimension.
      _populateOlapAttributeTypes(at, result);

      stmt.close();
      stmt = null;

      // time dimension
      if (at.m_type == 1) 
      {
        // Runs only when the Time descriptor set m_type to 1. The null secondary_child_entity_name
        // filter keeps only descriptors attached directly to a dimension attribute.
        stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type, e.child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Time Dimension Attribute Type' and e.entity_owner = ? and e.entity_name = ? and e.secondary_child_entity_name is null");
        stmt.setString(1, at.m_schemaName);
        stmt.setString(2, at.name);

        result = stmt.executeQuery();

        _populateOlapTimeDefaultAttributes(at, result);

        stmt.close();
        stmt = null;

        stmt = conn.prepareStatement("select d.descriptor_value, d.descriptor_type, e.child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Time Dimension Level Type' and e.entity_owner = ? and e.entity_name = ?");
        stmt.setString(1, at.m_schemaName);
        stmt.setString(2, at.name);

        result = stmt.executeQuery();

        _populateOlapTimeDefaultLevels(at, result);

        stmt.close();
        stmt = null;
      }
    }
    catch (SQLException ex) 
    {
      ResourceBundle rb;

      rb = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());

      MessageFormat fmt = null;
      String msg = null;
      Object args[] = {at.name};
      fmt = new MessageFormat(rb.getString("ERR_DIM_INIT"));
      msg = fmt.format(args);
      throw new AdminObjectException(msg+ex.getMessage());
    }
    finally 
    {
      if (stmt != null)
        try { stmt.close(); stmt = null; }
          catch (SQLException ignored) {}
    }
  }
  
  /**
   * Only updates hierarchies the general pass created. An unknown name is logged at debug level
   * and skipped.
   */
  private void _populateOlapHierarchies(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String hierarchyName = result.getString(1);
      String displayName = result.getString(2);
      String description = result.getString(3);

      DimHierarchy hier;
      hier = DimHelper.findHierarchy(at.m_hierarchies, hierarchyName);

      if (hier == null) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("error! shouldn't happen after init general");
      }
      else 
      {
        hier.displayName = displayName;
        hier.description = description;
      }
    }
  }

  /**
   * Only updates levels the general pass created. Rows for unknown levels are logged and skipped.
   */
  private void _populateOlapLevels(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next()) 
    {
      String levelName = result.getString(1);
      String displayName = result.getString(2);
      String description = result.getString(3);

      DimLevel level;
      level = DimHelper.findLevel(at.m_levels, levelName);

      if (level == null) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("error! shouldn't happen after init general");

        continue;
      }

      level.displayName = displayName;
      level.description = description;
    }

  }

  /**
   * The query is keyed on owner and name. When it returns several rows the last one wins, and when
   * it returns none these fields keep their prior values.
   */
  private void _populateOlapDim(DimensionAttributes current, ResultSet result) throws SQLException 
  {
    while (result.next()) 
    {
      String pluralName = result.getString(1);
      String displayName = result.getString(2);
      String description = result.getString(3);
      String defaultDisplayHierarchy = result.getString(4);

      current.m_pluralName = pluralName;
      current.m_displayName = displayName;
      current.m_description = description;

      if ((defaultDisplayHierarchy != null) && DimHelper.findHierarchy(current.m_hierarchies, defaultDisplayHierarchy) != null) 
      {
        current.m_defaultDisplayHierarchy = defaultDisplayHierarchy;
      }
    }
  }

  /**
   * Rebuilds m_levels with one DimLevel per distinct level name, numbered 0, 1, 2 in order of
   * first appearance. Every row, including outer-join rows with null key columns, appends one
   * column, so each level ends up with at least one entry in levelColumns.
   */
  private void _populateLevels(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    at.m_levels.removeAllElements();

    int count = 0;

    while (result.next()) 
    {
      String levelName = result.getString(1);
      String schemaName = result.getString(2);
      String tableName = result.getString(3);
      // The key position is read but not kept, since the ORDER BY already puts the columns in key
      // order.
      result.getInt(4);
      String columnName = result.getString(5);

      DimLevel level;
      level = DimHelper.findLevel(at.m_levels, levelName);

      if (level == null) 
      {
        level = DimensionAttributes.createDimLevel();
        level.levelName = levelName;
        level.id = count++;

        at.m_levels.addElement(level);
      }

      DimColumn col;
      col = DimensionAttributes.createDimColumn();

      // An owner that is null or empty adds no prefix. Owner SALES with table PROD appends
      // "SALES." and then "PROD" to the column's tableName.
      if ((schemaName != null) && (!schemaName.equals(""))) 
      {
        col.tableName += (schemaName + ".");
      }

      col.tableName += tableName;
      col.columnName = columnName;

      // appendColumn returns an array that replaces the level's old one, so the result must be
      // assigned back.
      level.levelColumns = DimensionAttributes.appendColumn(level.levelColumns, col);
    }

  }

  /**
   * Rebuilds m_attributes in attribute-name order with ids starting at 0. When a name repeats,
   * only its first row's display name and description are kept.
   */
  private void _populateOlapDimAttributes(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    at.m_attributes.removeAllElements();

    int count = 0;

    while (result.next()) 
    {
      String attributeName = result.getString(1);
      String displayName = result.getString(2);
      String description = result.getString(3);

      DimAttribute attribute;
      attribute = DimHelper.findDimAttribute(at.m_attributes, attributeName);

      if (attribute == null) 
      {
        attribute = DimensionAttributes.createDimAttribute();
        attribute.id = count++;
        attribute.attributeName = attributeName;
        attribute.displayName = displayName;
        attribute.description = description;

        at.m_attributes.addElement(attribute);
      }
    }
  }

  /**
   * Each row adds one level-name and level-attribute-name pair to its dimension attribute. An
   * unknown attribute name returns at once, so the rows after it are not processed.
   */
  private void _populateOlapLevelAttrNames(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next()) 
    {
      String attributeName = result.getString(1);
      String levelName = result.getString(2);
      String levelAttributeName = result.getString(3);

      DimAttribute attribute;
      attribute = DimHelper.findDimAttribute(at.m_attributes, attributeName);

      if (attribute == null) {
        if (s_log.isDebugEnabled())
          s_log.debug("error! dimension attribute not found");

        return;
      }

      LevelAttributeName levelAttribute;
      levelAttribute = DimensionAttributes.createLevelAttributeName();
      levelAttribute.levelName = levelName;
      levelAttribute.levelAttributeName = levelAttributeName;
      attribute.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(attribute.levelAttributeNames, levelAttribute);
    }
  }

  /**
   * Rebuilds m_hierarchies from rows ordered by position. The first row of a hierarchy creates it
   * with its child level appended, and every row, that first one included, then passes its parent
   * level to insertLevelRollup at index 0. For rows (H, Day, Month) and (H, Month, Year), H starts
   * with Day, then Month and Year are inserted at index 0. _populateJoinKeys reads the entry after
   * a parent as that parent's child.
   */
  private void _populateHierarchies(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    at.m_hierarchies.removeAllElements();

    int count = 0;

    while (result.next()) 
    {
      String hierName = result.getString(1);
      String childName = result.getString(2);
      String parentName = result.getString(3);

      DimHierarchy hier;
      hier = DimHelper.findHierarchy(at.m_hierarchies, hierName);

      if (hier == null) 
      {
        hier = DimensionAttributes.createDimHierarchy();
        hier.hierarchyName = hierName;
        hier.id = count++;
        hier.levelRollup = DimensionAttributes.appendLevelRollup(hier.levelRollup, childName);

        at.m_hierarchies.addElement(hier);
      }

      hier.levelRollup = DimensionAttributes.insertLevelRollup(hier.levelRollup, parentName, 0);
    }

  }

  /**
   * Adds one LevelAttribute per row to an existing level, and skips rows whose level is unknown.
   * levelColumns[0] always exists because _populateLevels gives each level at least one column.
   */
  private void _populateAttributes(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next()) 
    {
      String levelName = result.getString(1);
      String columnName = result.getString(2);

      DimLevel level;
      level = DimHelper.findLevel(at.m_levels, levelName);

      if (level == null) {
        if (s_log.isDebugEnabled())
          s_log.debug("invalid attribute");

        continue;
      }

      LevelAttribute attr;
      attr = DimensionAttributes.createLevelAttribute();
      attr.attrColumn.tableName = level.levelColumns[0].tableName;
      attr.attrColumn.columnName = columnName;

      level.attrColumns = DimensionAttributes.appendAttribute(level.attrColumns, attr);
    }

  }

  /**
   * Only the first row counts. The value Time sets m_type to 1, any other value leaves m_type
   * unchanged, and no row sets it to 0.
   */
  private void _populateOlapDimType(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    if (result.next()) {
      String descriptorValue = result.getString(1);

      if (descriptorValue.equals("Time")) 
      {
        at.m_type = 1;
      }
    }
    else 
    {
      at.m_type = 0;
    }

  }

  /**
   * Hierarchical maps to 13 and Level to 14, any other value leaves the field unchanged, and a
   * missing descriptor defaults to 13.
   */
  private void _populateOlapDimPrimaryDisplaySortOrder(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    if (result.next()) 
    {
      String descriptorValue = result.getString(1);

      if (descriptorValue.equals("Hierarchical")) 
      {
        at.m_primaryDisplaySortOrder = 13;
      }
      else if (descriptorValue.equals("Level")) 
      {
        at.m_primaryDisplaySortOrder = 14;
      }
    }
    else 
    {
      at.m_primaryDisplaySortOrder = 13;
    }

  }

  /**
   * Ascending maps to 15 and Descending to 16, any other value leaves the field unchanged, and a
   * missing descriptor defaults to 15.
   */
  private void _populateOlapDimSecondaryDisplaySortOrder(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    if (result.next()) 
    {
      String descriptorValue = result.getString(1);

      if (descriptorValue.equals("Ascending")) 
      {
        at.m_secondaryDisplaySortOrder = 15;
      }
      else if (descriptorValue.equals("Descending")) 
      {
        at.m_secondaryDisplaySortOrder = 16;
      }
    }
    else 
    {
      at.m_secondaryDisplaySortOrder = 15;
    }
  }

  /**
   * Fills in names and descriptions on LevelAttribute entries created by _populateAttributes,
   * matching them by level and then by column. The inner join returns only attributes that have a
   * column mapping, and rows whose level or column is not found are skipped.
   */
  private void _populateOlapLevelAttributes(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String levelName = result.getString(1);
      String columnName = result.getString(2);
      String attributeName = result.getString(3);
      String displayName = result.getString(4);
      String description = result.getString(5);

      DimLevel level;
      level = DimHelper.findLevel(at.m_levels, levelName);

      if (level == null) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("invalid attribute");

        continue;
      }

      LevelAttribute attr;
      attr = DimHelper.findAttribute(level, columnName);

      if (attr == null) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("invalid attribute");

        continue;
      }

      attr.attributeName = attributeName;
      attr.displayName = displayName;
      attr.description = description;
    }
  }

  /**
   * End Date gives the attribute type 9 and sets m_endDateExists. Time Span gives type 10 and sets
   * m_timeSpanExists. Any other value changes nothing.
   */
  private void _populateOlapTimeDefaultAttributes(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String descriptor_value = result.getString(1);
      result.getString(2);
      String child_entity_name = result.getString(3);

      DimAttribute attribute;
      attribute = DimHelper.findDimAttribute(at.m_attributes, child_entity_name);

      if (descriptor_value.equals("End Date")) 
      {
        at.m_endDateExists = true;
        attribute.type = 9;
      }
      else if (descriptor_value.equals("Time Span")) 
      {
        at.m_timeSpanExists = true;
        attribute.type = 10;
      }
    }
  }

  /**
   * Sets the level type from the descriptor: Day is 5, Month is 6, Quarter is 7 and Year is 8. Any
   * other value leaves the type as it was.
   */
  private void _populateOlapTimeDefaultLevels(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String descriptor_value = result.getString(1);
      result.getString(2);
      String child_entity_name = result.getString(3);

      DimLevel level;
      level = DimHelper.findLevel(at.m_levels, child_entity_name);

      if (descriptor_value.equals("Day")) 
      {
        level.type = 5;
      }
      else if (descriptor_value.equals("Month")) 
      {
        level.type = 6;
      }
      else if (descriptor_value.equals("Quarter")) 
      {
        level.type = 7;
      }
      else if (descriptor_value.equals("Year")) 
      {
        level.type = 8;
      }
    }
  }

  /**
   * Only rows with a null secondary child entity are used. Long Description gives type 3, Short
   * Description 4 and Description 2, each also setting its existence flag. Any other descriptor
   * still writes -1 to the attribute's type.
   */
  private void _populateOlapAttributeTypes(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String descriptor_value = result.getString(1);
      result.getString(2);
      String child_entity_name = result.getString(3);
      String secondary_child_entity_name = result.getString(4);

      if (secondary_child_entity_name == null) 
      {
        int type = -1;

        if (descriptor_value.equals("Long Description")) 
        {
          at.m_longDescExists = true;
          type = 3;
        }
        else if (descriptor_value.equals("Short Description")) 
        {
          at.m_shortDescExists = true;
          type = 4;
        }
        else if (descriptor_value.equals("Description")) 
        {
          at.m_descExists = true;
          type = 2;
        }

        DimAttribute attribute;
        attribute = DimHelper.findDimAttribute(at.m_attributes, child_entity_name);
        attribute.type = type;
      }
    }
  }

  /**
   * For each row, finds the parent level's position in the hierarchy's rollup array and takes the
   * entry after it as the child level. The child's first key column supplies the table for the
   * join column. With rollup [Year, Month, Day], a row (H, Month, MONTH_ID) finds Month at index
   * 1, takes Day as the child, and adds MONTH_ID on Day's table to Month's key.
   */
  private void _populateJoinKeys(DimensionAttributes at, ResultSet result) throws SQLException 
  {
    while (result.next())
    {
      String hierName = result.getString(1);
      String parentLevelName = result.getString(2);
      String columnName = result.getString(3);

      DimHierarchy hier;
      hier = DimHelper.findHierarchy(at.m_hierarchies, hierName);

      if (hier == null) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("invalid hierarchy");

        continue;
      }

      boolean newkey = false;

      DimJoinKey key;
      key = DimHelper.findJoinKey(hier.joinKeys, parentLevelName);

      if (key == null) 
      {
        key = DimensionAttributes.createDimJoinKey();
        key.parentLevelName = parentLevelName;
        newkey = true;
      }

      int i = 0;

      // The loop has an empty body and only advances i until it reaches the matching parent or the
      // end of the array.
      for (i = 0; i < hier.levelRollup.length && (!parentLevelName.equals(hier.levelRollup[i])); i++);

      if (i == hier.levelRollup.length) 
      {
        if (s_log.isDebugEnabled())
          s_log.debug("invalid parent level");

        continue;
      }

      String childLevelName = hier.levelRollup[i + 1];

      DimLevel childLevel;
      childLevel = DimHelper.findLevel(at.m_levels, childLevelName);

      if (childLevel == null) {
        if (s_log.isDebugEnabled())
          s_log.debug("can't find child level");

          continue;
      }

      DimColumn col = new DimColumn();
      col.tableName = childLevel.levelColumns[0].tableName;
      col.columnName = columnName;
      key.childKeyColumns = DimensionAttributes.appendColumn(key.childKeyColumns, col);

      // A key object is reused for every row with the same parent level, and it is added to
      // hier.joinKeys only once, on the row that created it.
      if (newkey)
        hier.joinKeys = DimensionAttributes.appendJoinKey(hier.joinKeys, key);
    }
  }

  /**
   * Reports whether the OLAP catalog package can be called. Any SQLException, a null connection
   * included, makes it return false, and any successful call returns true.
   */
  public static boolean _olapServerInstalled(EMConnection conn) throws AdminObjectException 
  {
    CallableStatement stmt = null;
    String ret = null;

    try 
    {
      if (conn == null) throw new SQLException();

      // just run cwm_utility.get_version and check if that succeeds
      stmt = conn.prepareCall(
                "begin ? := cwm_utility.get_version; end;");

      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.executeUpdate();
      // The returned version is used only for the debug log below.
      ret = stmt.getString(1);
    }
    catch (SQLException ex) 
    {
      // The finally block still runs after this return and closes the statement.
      return false;
    }
    finally 
    {
      if (stmt != null)
        try { stmt.close(); }
        catch (SQLException ignored) {}
    }

    if (s_log.isDebugEnabled())
      s_log.debug("CWMLite version is " + ret);

    return true;
  }
  
}
