/*
 * Loads dimension GEO of schema SH from dictionary rows through DBDimensionInitializer. It checks
 * the three levels with their tables and key columns, the GEO_ROLLUP hierarchy with its join key,
 * and the level attributes. It then clones the result and edits the loaded copy.
 */
package oracle.sysman.emo.adm.olap.dimension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import java.sql.Statement;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/**
 * Opening a dimension: its levels, hierarchy (top level first), join keys and level attributes
 * as the initializer reads them from the dictionary, and the copy kept as the original.
 */
public class DimensionLoadTest
{
  @Test
  public void loadsLevelsHierarchyJoinKeysAndAttributes() throws Exception
  {
    // Set before the connection is made.
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:dimload", "sys", "manager", null);
    Statement s = conn.createStatement();
    // CITY lives in SH.CUSTOMERS, while STATE and COUNTRY live in SH.STATES; each level has one
    // key column.
    String[] rows = {
      "INSERT INTO SYS.DBA_DIM_LEVELS (OWNER, DIMENSION_NAME, LEVEL_NAME, DETAILOBJ_OWNER, DETAILOBJ_NAME) VALUES ('SH', 'GEO', 'CITY', 'SH', 'CUSTOMERS')",
      "INSERT INTO SYS.DBA_DIM_LEVELS (OWNER, DIMENSION_NAME, LEVEL_NAME, DETAILOBJ_OWNER, DETAILOBJ_NAME) VALUES ('SH', 'GEO', 'STATE', 'SH', 'STATES')",
      "INSERT INTO SYS.DBA_DIM_LEVELS (OWNER, DIMENSION_NAME, LEVEL_NAME, DETAILOBJ_OWNER, DETAILOBJ_NAME) VALUES ('SH', 'GEO', 'COUNTRY', 'SH', 'STATES')",
      "INSERT INTO SYS.DBA_DIM_LEVEL_KEY VALUES ('SH', 'GEO', 'CITY', 1, 'CITY_ID')",
      "INSERT INTO SYS.DBA_DIM_LEVEL_KEY VALUES ('SH', 'GEO', 'STATE', 1, 'STATE_ID')",
      "INSERT INTO SYS.DBA_DIM_LEVEL_KEY VALUES ('SH', 'GEO', 'COUNTRY', 1, 'COUNTRY_ID')",
      "INSERT INTO SYS.DBA_DIM_CHILD_OF (OWNER, DIMENSION_NAME, HIERARCHY_NAME, POSITION, CHILD_LEVEL_NAME, PARENT_LEVEL_NAME) VALUES ('SH', 'GEO', 'GEO_ROLLUP', 1, 'CITY', 'STATE')",
      "INSERT INTO SYS.DBA_DIM_CHILD_OF (OWNER, DIMENSION_NAME, HIERARCHY_NAME, POSITION, CHILD_LEVEL_NAME, PARENT_LEVEL_NAME) VALUES ('SH', 'GEO', 'GEO_ROLLUP', 2, 'STATE', 'COUNTRY')",
      "INSERT INTO SYS.DBA_DIM_JOIN_KEY (OWNER, DIMENSION_NAME, LEVEL_NAME, KEY_POSITION, HIERARCHY_NAME, CHILD_JOIN_COLUMN) VALUES ('SH', 'GEO', 'STATE', 1, 'GEO_ROLLUP', 'CUST_STATE_ID')",
      "INSERT INTO SYS.DBA_DIM_ATTRIBUTES (OWNER, DIMENSION_NAME, LEVEL_NAME, COLUMN_NAME) VALUES ('SH', 'GEO', 'CITY', 'CITY_NAME')",
      "INSERT INTO SYS.DBA_DIM_ATTRIBUTES (OWNER, DIMENSION_NAME, LEVEL_NAME, COLUMN_NAME) VALUES ('SH', 'GEO', 'NOSUCH', 'X')"};
    // Each row is run as given through a plain statement, which is closed afterwards.
    for (int i = 0; i < rows.length; i++)
      s.execute(rows[i]);
    s.close();

    // Only the schema and the name are set; the initializer fills in everything else from the
    // rows.
    DimensionAttributes at = new DimensionAttributes();
    at.m_schemaName = "SH";
    at.name = "GEO";
    DBDimensionInitializer.getInstance().initialize(at, conn);

    assertFalse(at.m_olapServerInstalled);
    assertEquals(3, at.m_levels.size());
    DimLevel city = DimHelper.findLevel(at.m_levels, "CITY");
    // The level's table is the owner and object name joined by a dot, and its key is the single
    // column from DBA_DIM_LEVEL_KEY.
    assertEquals("SH.CUSTOMERS", city.levelColumns[0].tableName);
    assertEquals("CITY_ID", city.levelColumns[0].columnName);
    // the attribute of a level that the dimension doesn't have is skipped
    assertEquals(1, city.attrColumns.length);
    // The attribute takes the table of its level, SH.CUSTOMERS for CITY.
    assertEquals("SH.CUSTOMERS", city.attrColumns[0].attrColumn.tableName);
    assertEquals("CITY_NAME", city.attrColumns[0].attrColumn.columnName);

    DimHierarchy hier = DimHelper.findHierarchy(at.m_hierarchies, "GEO_ROLLUP");
    // The CHILD_OF rows at positions 1 and 2 link CITY to STATE and STATE to COUNTRY, and the
    // rollup lists them from the top level down.
    assertEquals("COUNTRY,STATE,CITY", String.join(",", hier.levelRollup));
    // the key joins the child (CITY) to its parent STATE, in the child's table
    assertEquals(1, hier.joinKeys.length);
    assertEquals("STATE", hier.joinKeys[0].parentLevelName);
    assertEquals("SH.CUSTOMERS", hier.joinKeys[0].childKeyColumns[0].tableName);
    assertEquals("CUST_STATE_ID", hier.joinKeys[0].childKeyColumns[0].columnName);

    // the original kept beside the edited values shares none of its parts
    DimensionAttributes original = (DimensionAttributes) at.clone();
    // These edits touch only the loaded object.
    city.levelColumns[0].columnName = "CITY_KEY";
    hier.levelRollup[0] = "REGION";
    // After the edits to CITY_KEY and REGION above, the original still holds CITY_ID and COUNTRY.
    assertEquals("CITY_ID", DimHelper.findLevel(original.m_levels, "CITY").levelColumns[0].columnName);
    assertEquals("COUNTRY", DimHelper.findHierarchy(original.m_hierarchies, "GEO_ROLLUP").levelRollup[0]);
    assertNotSame(original.m_levels, at.m_levels);
  }
}
