package oracle.sysman.db.conf;

/**
 * Names one metric collection of a target as the repository identifies it
 * (MGMT_COLLECTION_ID): target name and type, metric and collection.
 */
public class CollectionIdObj
{
  private String m_targetName;
  private String m_targetType;
  private String m_metricName;
  private String m_collectionName;

  public CollectionIdObj(String targetName, String targetType, String metricName,
                         String collectionName)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_metricName = metricName;
    m_collectionName = collectionName;
  }

  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getMetricName() { return m_metricName; }
  public String getCollectionName() { return m_collectionName; }
}
