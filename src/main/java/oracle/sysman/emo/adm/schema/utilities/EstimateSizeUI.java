package oracle.sysman.emo.adm.schema.utilities;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * UI wrapper around EstimateSize that formats the estimated segment sizes
 * (tables and indexes) for display.
 *
 */
public class EstimateSizeUI
{

  private ResourceBundle    m_dbMsgs                           = null;
  EstimateSize              m_estimateSize                     = null;
  private String            m_tablespaceName                   = null;
  private String            m_estimatedTableSize               = "N/A";
  private String            m_freeSpaceAfterAllocationPct      = "N/A";
  private String            m_spaceAllocated                   = "N/A";

  // schemaObject is needed to determine whether is a table or index.
  private SchemaObject      m_schemaObject                     = null;
  // segment is needed to get correct tablespace.
  private SchemaObjectSegment m_segmentBean            = null;

  /*
   * Create the estimate calculator based on the schemaObject.
   */
  public EstimateSizeUI(SchemaObject object, SchemaObjectSegment segmentBean, EMConnection conn,
      java.util.Locale locale)
  {
    m_schemaObject = object;
    m_segmentBean = segmentBean;
    m_tablespaceName = segmentBean.getRealTablespace();

    try {
        m_estimateSize = new EstimateSize(object, segmentBean, conn);
    } catch (AdminObjectException objExc) {
        // ignore
    }
    
    m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);

    // Every displayed value starts as the localized "unavailable" text, replacing the "N/A" field
    // defaults, until reinitialize() succeeds.
    m_estimatedTableSize = m_dbMsgs.getString("IO_TOP_UNAVAILABLE");
    m_freeSpaceAfterAllocationPct = m_dbMsgs.getString("IO_TOP_UNAVAILABLE");
    m_spaceAllocated = m_dbMsgs.getString("IO_TOP_UNAVAILABLE");
  }

  /**
   * Method to get the translated message from the DBObjectMsg message file.
   *
   * @param msgID the message tag.
   * @param args arguments to the message.
   * @return message
   */
  public String getNLSMsg(String msgID, Object[] args)
  {
   
    // Message text follows MessageFormat rules: {0}-style placeholders are filled from args, and
    // single quotes act as escapes. An unknown msgID throws MissingResourceException.
    MessageFormat msgFormat = new MessageFormat(m_dbMsgs.getString(msgID));
    return msgFormat.format(args);
  }


  /*
   * This method will give an estimate of the storage parameters of the segment. It differ on
   * whether it is a table or index. It needed for verifying the space requirements (used said might
   * try to create too big (or too small) a table or index by specifying some wrong estimate)
   */
  public void reinitialize() throws AdminObjectException
  {
    // Two fixed decimals, for example 1.5 becomes "1.50". The pattern uses the JVM default
    // locale's symbols, not the locale given to the constructor.
    DecimalFormat formatter = new DecimalFormat("0.00");
    // If the estimate fails, the exception propagates before any display string is changed, so the
    // earlier values remain.
    m_estimateSize.reinitialize();
    m_estimatedTableSize = formatter.format(m_estimateSize.getEstimatedTableSize());
    m_spaceAllocated = formatter.format(m_estimateSize.getSpaceAllocated());

    m_freeSpaceAfterAllocationPct = formatter.format(m_estimateSize
        .getFreeSpaceAfterAllocationPct());
  }

  public String getEstimatedTableSize()
  {
    return m_estimatedTableSize;
  }

  public void resetEstimateTableSize()
  {
    m_estimatedTableSize =m_dbMsgs.getString("IO_TOP_UNAVAILABLE");
  }

  public String getSpaceAllocated()
  {
    return m_spaceAllocated;
  }

  public void resetSpaceAllocated()
  {
    m_spaceAllocated = m_dbMsgs.getString("IO_TOP_UNAVAILABLE");
  }

  public String getFreeSpaceAfterAllocationPct()
  {
    return m_freeSpaceAfterAllocationPct;
  }

  public int getProjectedRowCount()
  {
    return m_estimateSize.getProjectedRowCount();
  }

  public void setProjectedRowCount(int rowCount)
  {
    m_estimateSize.setProjectedRowCount(rowCount);
  }

  public String getEstimateSizeResultHeader()
  {
     Object[] args = new Object[1];
     args[0] = m_tablespaceName;
     // The header uses this wrapper's tablespace name, which setTablespaceName keeps in step with
     // the estimator.
     return getNLSMsg("RESULT_OF_CREATING_TABLE",args);
  }

  public String getTablespaceName()
  {
    return m_tablespaceName;
  }

  public void setTablespaceName(String name)
  {
    m_tablespaceName = name;
    // Both copies are updated so that the header and the next estimate refer to the same
    // tablespace.
    m_estimateSize.setTablespaceName(name);
  }
  
  
}
