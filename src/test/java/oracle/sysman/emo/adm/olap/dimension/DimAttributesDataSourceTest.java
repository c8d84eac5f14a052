package oracle.sysman.emo.adm.olap.dimension;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The attributes table of a dimension: the levels column takes back the text it shows.
 */
public class DimAttributesDataSourceTest
{
  @Test
  public void levelsTextWithoutOlapServerAttachesTheAttributesColumn()
  {
    DimensionAttributes at = new DimensionAttributes();
    DimLevel city = DimensionAttributes.createDimLevel();
    city.levelName = "CITY";
    city.addColumns(1);
    city.levelColumns[0].tableName = "SH.CUSTOMERS";
    city.levelColumns[0].columnName = "CITY_NAME";
    at.m_levels.addElement(city);
    DimAttribute attr = DimensionAttributes.createDimAttribute();
    attr.attributeName = "CITY_NAME";
    at.m_attributes.addElement(attr);

    DimAttributesDataSource ds = new DimAttributesDataSource(at);
    // without the OLAP server the column shows level names alone, with no bracketed column
    ds.setDataAt(0, 2, "CITY");

    assertEquals("CITY", ds.getDataAt(0, 2));
    assertEquals(1, city.attrColumns.length);
    assertEquals("SH.CUSTOMERS", city.attrColumns[0].attrColumn.tableName);
    assertEquals("CITY_NAME", city.attrColumns[0].attrColumn.columnName);
  }
}
