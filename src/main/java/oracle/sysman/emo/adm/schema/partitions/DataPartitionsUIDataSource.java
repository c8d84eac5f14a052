/*
 * Adapts a partitions data source for a table UI, adding per-cell LOV launch URLs, update icons
 * and column hiding on top of the inherited table behaviour. The constructor fixes three things:
 * whether the view shows partitions or subpartitions, whether it shows the subpartition template,
 * and which object type the data source reports. getUrlAt and getDataAt branch on these settings.
 * Cell reads, hidden-column checks and row flags are handed to the wrapped
 * DataPartitionsDataSource.
 */
package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DataPartitionsUIDataSource extends SimpleTableUIDataSource
{

  /**
   * Rows per block. getUrlAt reduces absolute row indexes modulo this value, so the LOV is told
   * the row's position within the current block.
   */
  private static final int BLOCKSIZE = 10;
  private String m_path              = null;
  /**
   * 0 for partitions and 1 for subpartitions; only the constructor sets it.
   */
  private byte   m_pType             = 0;
  private boolean m_isTemplate       = false;
  /**
   * The constructor replaces the default of 1 with the data source's object type. getUrlAt builds
   * URLs only for the values 1 and 3.
   */
  private byte   m_oType             = 1;
  /**
   * Same object as the inherited twoDDataSource, kept with its concrete type so getUrlAt can call
   * inPMOP, isCreating and getLOVParams without a cast.
   */
  private DataPartitionsDataSource m_dataSource = null;
  private static final String UPDATE_ICON      = "/em/images/true.gif";

  /**
   * Creates an instance of DataPartitionsUIDataSource.
   * @param pDataSource the data source from which to pull the data
   * @param path the path used in the tablespace LOV URLs
   * @param isSubs set to true if this is a data UI source for subpartitions
   * @param isTemplate set to true if this is a data UI source for the
   *        subpartition template
   */
  public DataPartitionsUIDataSource(DataPartitionsDataSource pDataSource, String path,
                                    boolean isSubs, boolean isTemplate)
  {
    super(pDataSource);
    m_dataSource = pDataSource;
    m_path = path;
    // isTemplate only takes effect for subpartition views. For partitions m_isTemplate stays
    // false, so neither getDataAt nor the LOV event takes the template path.
    if (isSubs)
    {
      m_pType = 1;
      m_isTemplate = isTemplate;
    }
    m_oType = pDataSource.getObjectType();
    // Inherited field, reset so the table starts from its first row.
    indexOfFirstVisibleRow = 0;
  }

  public String getUrlAt(int r, int c)
  {
    // Example: with BLOCKSIZE 10, absolute row 23 becomes tableRow 3, so the URL carries the row
    // within the block being shown.
    int relRow = r % BLOCKSIZE;
    // PMOP mode ignores the partition/subpartition choice and the template flag. Only the object
    // type picks the page: dataPMOP for 1 and indexPMOP for 3. Example: path "/x", row 12 and
    // column 2 give
    // "javascript:launchLov('/x?event=selectTablespace&tableRow=2&tableCol=2&pageName=/database/schema/partitions/dataPMOP",
    // then the LOV params, then "',700,500)".
    if (m_dataSource.inPMOP())
    {
      if (m_oType == 1)
      {
        return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
            append(relRow).append("&tableCol=").append(c).
            append("&pageName=").append("/database/schema/partitions/dataPMOP").
            append(m_dataSource.getLOVParams()).
            append("',700,500)").toString();
      }
      else if (m_oType == 3)
      {
        return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
            append(relRow).append("&tableCol=").append(c).
            append("&pageName=").append("/database/schema/partitions/indexPMOP").
            append(m_dataSource.getLOVParams()).
            append("',700,500)").toString();
      }
    }
    else
    {
      if (m_oType == 1)
      {
        // Only this creating branch adds a lovName (lovParts or lovSubs) and can switch the event.
        // The edit URLs below always send selectTablespace with no lovName.
        if (m_dataSource.isCreating())  // use the LOV for the 'Add' dialogs
        {
          String event = "selectTablespace";
          if (m_isTemplate)
          {
            event = "selectSubtempTS";
          }

          if (m_pType == 0)
          {
            return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=").
                append(event).append("&tableRow=").append(relRow).append("&tableCol=").append(c).
                append("&pageName=").append("/database/schema/partitions/dataPartitions").append("&lovName=lovParts").
                append(m_dataSource.getLOVParams()).
                append("',700,500)").toString();
          }
          else  // SUBPARTITION
          {
            return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=").
                append(event).append("&tableRow=").append(relRow).append("&tableCol=").append(c).
                append("&pageName=").append("/database/schema/partitions/dataSubpartitions").append("&lovName=lovSubs").
                append(m_dataSource.getLOVParams()).
                append("',700,500)").toString();
          }
        }
        
        // use the lov for the edit dialogs
        if (m_pType == 0)
        {
          return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
              append(relRow).append("&tableCol=").append(c).
              append("&pageName=").append("/database/schema/partitions/dataPartitions").
              append(m_dataSource.getLOVParams()).
              append("',700,500)").toString();
        }
        else  // SUBPARTITION
        {
          return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
              append(relRow).append("&tableCol=").append(c).
              append("&pageName=").append("/database/schema/partitions/dataSubpartitions").
              append(m_dataSource.getLOVParams()).
              append("',700,500)").toString();
        }
      }
      else if (m_oType == 3)
      {
        if (m_pType == 0)
        {
          return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
              append(relRow).append("&tableCol=").append(c).
              append("&pageName=").append("/database/schema/partitions/indexPartitions").
              append(m_dataSource.getLOVParams()).
              append("',700,500)").toString();
        }
        else  // SUBPARTITION
        {
          return new StringBuffer("javascript:launchLov('").append(m_path).append("?event=selectTablespace&tableRow=").
              append(relRow).append("&tableCol=").append(c).
              append("&pageName=").append("/database/schema/partitions/indexSubpartitions").
              append(m_dataSource.getLOVParams()).
              append("',700,500)").toString();
        }
      }
    }
    // Reached for any object type other than 1 or 3, so such tables get an empty URL.
    return "";
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return ((DataPartitionsDataSource) twoDDataSource).isColumnHidden(columnIndex);
  }

  /**
   * For subpartitions, tells the data source whether the subpartition
   * template is shown before reading the value.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    DataPartitionsDataSource ds = ((DataPartitionsDataSource) twoDDataSource);
    // The cast assumes every subpartition view wraps a DataRPartitionsDataSource; any other source
    // throws ClassCastException here. The template flag is pushed before every read rather than
    // once in the constructor, so it is in force at the moment getDataAt runs.
    if (m_pType == 1)
    {
      ((DataRPartitionsDataSource) ds).setSubpartitionType(m_isTemplate);
    }
    return ds.getDataAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    DataPartitionsDataSource ds = ((DataPartitionsDataSource) twoDDataSource);
    // Hidden columns never show an icon, whatever the row's flag.
    if (ds.isColumnHidden(columnIndex))
    {
      return null;
    }

    if (ds.getIsParts())
    {
      if (ds.flagRow(rowIndex))
      {
        return UPDATE_ICON;
      }
    }
    else  // is subpartitions
    {
      // For subpartitions the source must be a DataRCPartitionsDataSource, and flagSubRow rather
      // than flagRow decides whether the update icon appears.
      if (((DataRCPartitionsDataSource) ds).flagSubRow(rowIndex))
      {
        return UPDATE_ICON;
      }
    }

    return null;
  }
}
