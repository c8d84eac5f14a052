package oracle.sysman.emo.adm.olap.measfldr;

/**
 * A cube measure in a measure folder. Its state is 3 when it was added on the page and is not
 * yet in the folder, else 0.
 */
public class MeasureFolderItem
{
  private String m_owner;
  private String m_cubeName;
  private String m_measureName;
  private int m_state = 0;

  public MeasureFolderItem(String owner, String cubeName, String measureName)
  {
    m_owner = owner;
    m_cubeName = cubeName;
    m_measureName = measureName;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getCubeName()
  {
    return m_cubeName;
  }

  public String getMeasureName()
  {
    return m_measureName;
  }

  public int getState()
  {
    return m_state;
  }

  public void setState(int state)
  {
    m_state = state;
  }

  /** Whether the two name the same measure of the same cube. */
  public boolean isSameMeasure(MeasureFolderItem item)
  {
    return m_owner.equals(item.m_owner) && m_cubeName.equals(item.m_cubeName)
      && m_measureName.equals(item.m_measureName);
  }
}
