/*
 * Holds a measure folder's id, name, parent id and description as strings that are never null. The
 * constructor and every setter turn null into an empty string, and clone builds a fresh instance
 * from the same four values.
 */
package oracle.sysman.emo.adm.olap.measfldr;

/**
 * The general properties of a measure folder (an OLAP catalog): its id, name, parent folder and
 * description.
 */
public class MeasureFolder implements Cloneable
{
  private String m_catalogID;
  private String m_catalogName;
  private String m_parentCatalogID;
  private String m_description;

  public MeasureFolder(String catalogID, String catalogName, String parentCatalogID, String description)
  {
    m_catalogID = (catalogID == null) ? "" : catalogID;
    m_catalogName = (catalogName == null) ? "" : catalogName;
    m_parentCatalogID = (parentCatalogID == null) ? "" : parentCatalogID;
    m_description = (description == null) ? "" : description;
  }

  /**
   * The id is set only by the constructor and has no setter, so a clone always keeps it.
   */
  public String getCatalogID()
  {
    return m_catalogID;
  }

  public String getCatalogName()
  {
    return m_catalogName;
  }

  public void setCatalogName(String name)
  {
    m_catalogName = (name == null) ? "" : name;
  }

  public String getParentCatalogID()
  {
    return m_parentCatalogID;
  }

  public void setParentCatalogID(String id)
  {
    m_parentCatalogID = (id == null) ? "" : id;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = (description == null) ? "" : description;
  }

  /**
   * This goes through the constructor rather than Object.clone, so the copy is a separate instance
   * that shares the immutable strings.
   */
  public Object clone()
  {
    return new MeasureFolder(m_catalogID, m_catalogName, m_parentCatalogID, m_description);
  }
}
