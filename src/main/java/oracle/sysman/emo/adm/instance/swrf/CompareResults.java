package oracle.sysman.emo.adm.instance.swrf;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Model class for the compare results page.
 *
 */
public class CompareResults extends DBHistoricalObject
{

  private SnapshotDetailsBean m_firstDetails = null;
  private SnapshotDetailsBean m_secondDetails = null;
  
  protected CompareResultsDataSource m_CompareResultsDataSource;
  protected CompareResultsUIDataSource m_CompareResultsUIDataSource;
  protected ArrayList m_tableData = new ArrayList();
  
  /**
   * -1 marks an interval ID that has not been set. The setters must run before init, because init
   * passes these IDs to the detail beans.
   */
  protected int m_firstStartID = -1;
  protected int m_firstEndID = -1;
  protected int m_secondStartID = -1;
  protected int m_secondEndID = -1;
  
  // The selected rate type (RATE_PER_SEC or RATE_PER_TRANS).
  protected String m_rateType = RATE_PER_SEC;
  protected double m_maxRatioSec;
  protected double m_maxRatioTrans;
  public final static String RATE_PER_SEC = "RATE_PER_SEC";
  public final static String RATE_PER_TRANS = "RATE_PER_TRANS";
  
 /**
   *For logging for this class.
   */
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");
  
    /**
   * Used to get the page heading
   */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
         getLocale());
    return rb.getString("COMPARE_RESULTS");
  }  
  
  
   /**
   * Initialize the model
   */
  public void init(EMConnection conn) throws SQLException
  {
    // super.init runs first, before m_oraInstance is handed to both detail beans.
    super.init(conn);
    
    m_firstDetails = new SnapshotDetailsBean();
    m_firstDetails.setStartID(m_firstStartID);
    m_firstDetails.setEndID(m_firstEndID);
    m_firstDetails.setLocale(getLocale());
    m_firstDetails.setTargetName( getTargetName());
    m_firstDetails.setTargetType(getTargetType());
    m_firstDetails.setInstance(m_oraInstance);
    m_firstDetails.init(conn);
    
    m_secondDetails = new SnapshotDetailsBean();
    m_secondDetails.setStartID(m_secondStartID);
    m_secondDetails.setEndID(m_secondEndID);
    m_secondDetails.setLocale(getLocale());
    m_secondDetails.setTargetName( getTargetName());
    m_secondDetails.setTargetType(getTargetType());
    m_secondDetails.setInstance(m_oraInstance);    
    m_secondDetails.init(conn);
    
    // Needs both detail beans to be initialized, since it reads their table stats.
    setupTableData();
  }   

  /**
   * Set the beginID for the first interval
   *
   * @param id
   *            The ID that is to be set
   */
  public void setFirstStartID(int id)
  {
    m_firstStartID = id;
  }

  /**
   * Set the endID for the first interval
   *
   * @param id
   *            The ID that is to be set
   */
  public void setFirstEndID(int id)
  {
    m_firstEndID = id;
  }

  /**
   * Set the beginID for the second interval
   *
   * @param id
   *            The ID that is to be set
   */
  public void setSecondStartID(int id)
  {
    m_secondStartID = id;
  }

  /**
   * Set the endID for the second interval
   *
   * @param id
   *            The ID that is to be set
   */
  public void setSecondEndID(int id)
  {
    m_secondEndID = id;
  }

  public SnapshotDetailsBean getFirstDetails()
  {
    return m_firstDetails;
  }

  public SnapshotDetailsBean getSecondDetails()
  {
    return m_secondDetails;
  }


  
  /**
   * Returns the rate to be displayed (e.g. Rate Per Sec / Rate Per Trans).
   *
   * @return The rate (one of the two constants RATE_PER_SEC / RATE_PER_TRANS)
   */
  public String getRateType()
  {
    return m_rateType;
  }
  
  /**
   * Sets the rate to be selected (from the two possible values RATE_PER_SEC or
   * RATE_PER_TRANS).
   *
   * @param rateType
   *            (the rate selected)
   */
  public void setRateType(String rateType)
  {
    m_rateType = rateType;
  }

  public Boolean getTransSelected()
  {
    // Only an exact RATE_PER_TRANS match counts as per-transaction. A null rate type throws
    // NullPointerException.
    return new Boolean(m_rateType.equals(RATE_PER_TRANS));
  }
  
  
  /**
   * Get the UIModel for the data in this table
   *
   * @return The UIModel for the table
   */
  public CompareResultsUIDataSource getCompareResultsUIDataSource()
  {

    if (m_CompareResultsUIDataSource == null)
    {
      // Built on the first call only. The data source wraps m_tableData itself, and its
      // constructor sorts that list in place by name.
      m_CompareResultsDataSource = new CompareResultsDataSource(m_tableData);
      m_CompareResultsDataSource.setLocale(getLocale());
      m_CompareResultsUIDataSource = new CompareResultsUIDataSource(
          m_CompareResultsDataSource);
      m_CompareResultsUIDataSource.setIndexOfFirstVisibleRow(0);

      m_CompareResultsUIDataSource.setContextPath(getContextPath());
      m_CompareResultsUIDataSource.setBean(this);
      m_CompareResultsUIDataSource.setLocale(getLocale());
    }
    else
    {
      // Later calls point the existing data source at the list again without re-sorting it.
      m_CompareResultsDataSource.setObjects(m_tableData);
    }
    return m_CompareResultsUIDataSource;
  }
  
  
  
   /**
   * Create the the table data in the format required
   * 
   */
  public void setupTableData()
  {
    // Row i of the first list is paired with row i of the second, so both lists must have the same
    // order. The second list must be at least as long as the first, or get(i) throws
    // IndexOutOfBoundsException.
    ArrayList firstStats = m_firstDetails.getStatsForTable();
    ArrayList secondStats = m_secondDetails.getStatsForTable();
    
    m_maxRatioSec = 0d;
    m_maxRatioTrans = 0d;    
    
    for (int i = 0; i < firstStats.size(); i++)
    {
      // Row layout: 0 name, 1/2 first/second value, 3/4 first/second per sec, 5/6 first/second per
      // trans, 7/8 ratio per sec/per trans.
      Object[] row = new Object[9];
      Object[] firstRow = (Object[])(firstStats.get(i));
      Object[] secondRow = (Object[])(secondStats.get(i));
      
      // metrics name
      row[0] = firstRow[0];
      // first, secondtimeline value columns
      row[1] = firstRow[1];     
      row[3] = firstRow[2];
      row[5] = firstRow[3];
      row[2] = secondRow[1];
      row[4] = secondRow[2];
      row[6] = secondRow[3];

      // ratio per sec/transaction
      row[7] = getRatio(firstRow[2], secondRow[2], false);
      row[8] = getRatio(firstRow[3], secondRow[3], true);

      // Rows are appended to m_tableData, which is not cleared first.
      m_tableData.add(row);
    }
  }
  
  
  /**
   * Convenience method for the CompareResults page to calculate ratio.
   *
   * @return value calculated
   */
  public Double getRatio(Object first, Object second, boolean trans)
  {
    double ratio = 0.0d;
    double logratio = 0.0d;
    double firstVal = 0d;
    double secondVal = 0d;

    // Both arguments must be non-null Doubles, or the cast throws an exception.
    firstVal = ((Double)first).doubleValue();
    secondVal = ((Double)second).doubleValue();
    // If one side is zero, the other side is raised by 1 when below 1. For example, first 0.5 and
    // second 0 give a ratio of 1.5. Both sides zero give a ratio of 1, which maps to a result of
    // 0.
    if (secondVal == 0.)
    {
      if (firstVal < 1.0d) firstVal+=1.0d;
      ratio = firstVal;
    }
    else if (firstVal == 0.)
    {
      if (secondVal < 1.0d) secondVal+=1.0d;
      ratio = (1.0d / secondVal);
    }
    else
    {
      ratio = (firstVal / secondVal);
    }
    // Skips log10(0), which would be -Infinity; logratio then stays 0.
    if (ratio != 0.)
    {
      logratio = (Math.log(ratio) / Math.log(10.0d));
    }

    // The running maxima are reset only in setupTableData, so they cover every ratio computed
    // since then.
    if (!trans)
    {
      if (Math.abs(logratio) > m_maxRatioSec)
      {
        m_maxRatioSec = Math.abs(logratio);
      }
    }
    else
    {
      if (Math.abs(logratio) > m_maxRatioTrans)
      {
        m_maxRatioTrans = Math.abs(logratio);
      }
    }

    // The sign is flipped so that a larger second value gives a positive result. For example,
    // first 20 and second 2 give log10(10) = 1 and return -1, while first 0 and second 4 return
    // +0.602.
    return (new Double(-1.0d * logratio));
  }
  
  /**
   * gets the absolute value of the ratio of a row as a string, taken from
   * column 8 (per trans) or column 7 (per sec) depending on the rate type.
   *
   *@param rowIndex index of the row
   *@param positive whether the positive or the negative part is wanted
   *@return set to 0 if the sign of the ratio doesn't match that of positive
   */
  public String getRatioValue(int rowIndex, boolean positive)
  {
    Double d;
    if (getTransSelected())
    {
      d = (Double) ((Object[])m_tableData.get(rowIndex))[8];
    }
    else
    {
      d = (Double) ((Object[])m_tableData.get(rowIndex))[7];
    }

    // A value of zero returns "0" for both signs. For example, -0.5 with positive=false returns
    // "0.5", and with positive=true it returns "0".
    if ((d.doubleValue() > 0) && (positive))
    {
      return (d.toString());
    }
    if ((d.doubleValue() < 0) && (!positive))
    {
      return ((new Double(-1 * d.doubleValue())).toString());
    }
    return ("0");
  }
  
  /**
   * Returns the max value of the ratios (saved at the time of
   * ratio calculation).
   * 
   */
  public String getMaxRatioValue()
  {
    if (getTransSelected())
    {
      // Holds the largest absolute log10 ratio, on the same scale as the values returned by
      // getRatioValue.
      return (new Double(m_maxRatioTrans).toString());
    }
    return (new Double(m_maxRatioSec).toString());
  }  
  
  // Overrides the base class implementation; nothing to do here.
  public void doGetData()
  throws Exception 
  {}

}
