package oracle.sysman.db.adm.inst.undo;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The undo advice graph: the undo tablespace space (MB) needed to keep undo for a retention, from
 * the maximum (HIGH_CURVE) and average (LOW_CURVE) undo generation rates in v$undostat. The
 * retention is kept in seconds and shown in the current unit, which is also the unit of the
 * graph's x axis; the highlight point is the retention being edited.
 */
public class UndoDataSource extends oracle.sysman.db.adm.inst.UndoDataSource
{
  private static Category m_logger = Category.getInstance("em.db.inst.undo");

  public static final int NUM_POINTS = 20;
  public static final int HIGH_CURVE = 0;
  public static final int LOW_CURVE = 1;
  /** v$undostat holds one row for each ten minutes. */
  private static final double INTERVAL_SECONDS = 10 * 60;

  private static final String UNDO_RATES_SQL =
    "SELECT max(undoblks), avg(undoblks) FROM v$undostat";
  private static final String UNDO_TBS_SQL =
    "SELECT sum(bytes), sum(decode(autoextensible, 'YES', greatest(maxbytes, bytes), bytes)), " +
    "max(autoextensible) FROM dba_data_files WHERE tablespace_name = ?";

  private ResourceBundle msgBundle;
  public long currentRetentionSeconds = 0;
  public long origRetentionSeconds = 0;
  private String currentunit;
  private String origunit;
  private boolean unitChanged = false;
  private String currentUndoRetentionString = null;
  private boolean smundo = false;
  private boolean isRac = false;
  private String instanceName = "";
  private String currentUndoTablespace = null;
  private long currundotbssize = 0;
  private long currundotbsmaxsize = 0;
  private boolean autoextensible = false;
  private int blockSize = 0;
  /** undo blocks generated per second, at the highest and on average */
  private double maxUndoBlocksPerSec = 0;
  private double avgUndoBlocksPerSec = 0;
  /** the graph's x range, in seconds */
  private double xRangeSeconds = 0;
  private int hitCurve = HIGH_CURVE;
  private Hashtable errors = new Hashtable();

  public UndoDataSource(Locale locale)
  {
    msgBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.UndoMsg", locale);
    currentunit = msgBundle.getString("UNDO_MINUTES");
    origunit = currentunit;
  }

  /**
   * Reads the undo mode and retention (and on RAC the instance), then the tablespace and rates as populateForRedraw does.
   * Failures are kept for getErrorHash.
   */
  public void populate(EMConnection connection)
  {
    try
    {
      String mode = connection.getDatabaseParameter("undo_management");
      smundo = (mode != null && mode.equalsIgnoreCase("AUTO"));
      String retention = connection.getDatabaseParameter("undo_retention");
      origRetentionSeconds = (retention == null ? 0 : Long.parseLong(retention.trim()));
      currentRetentionSeconds = origRetentionSeconds;
      isRac = connection.isOptionSupported((short) 2);
      if (isRac)
        instanceName = connection.getInstanceName();
    }
    catch (Exception e)
    {
      logError(e);
    }
    populateForRedraw(connection);
  }

  /**
   * Reads the undo tablespace, its size and the undo generation rates again, and spans the graph
   * over twice the larger of the original and the current retention. The retention and the unit
   * being edited are kept.
   */
  public void populateForRedraw(EMConnection connection)
  {
    try
    {
      blockSize = connection.getDBBlockSize();
      currentUndoTablespace = connection.getDatabaseParameter("undo_tablespace");
      if (currentUndoTablespace != null)
      {
        currentUndoTablespace = currentUndoTablespace.toUpperCase();
        List rows = connection.executeQuery(UNDO_TBS_SQL, new String[] {currentUndoTablespace}, 3);
        if (!rows.isEmpty())
        {
          String[] row = (String[]) rows.get(0);
          currundotbssize = toMB(row[0]);
          currundotbsmaxsize = toMB(row[1]);
          autoextensible = "YES".equalsIgnoreCase(row[2]);
        }
      }
      List rates = connection.executeQuery(UNDO_RATES_SQL, 2);
      if (!rates.isEmpty())
      {
        String[] row = (String[]) rates.get(0);
        maxUndoBlocksPerSec = toDouble(row[0]) / INTERVAL_SECONDS;
        avgUndoBlocksPerSec = toDouble(row[1]) / INTERVAL_SECONDS;
      }
    }
    catch (SQLException e)
    {
      logError(e);
    }
    xRangeSeconds = Math.max(2.0 * Math.max(origRetentionSeconds, currentRetentionSeconds),
                             unitSeconds(currentunit));
  }

  private static long toMB(String bytes)
  {
    return Math.round(toDouble(bytes) / (1024 * 1024));
  }

  private static double toDouble(String s)
  {
    return (s == null || s.length() == 0 ? 0 : Double.parseDouble(s));
  }

  /** Seconds in one unit; an unknown unit counts as seconds. */
  private long unitSeconds(String unit)
  {
    if (msgBundle.getString("UNDO_DAYS").equals(unit))
      return 60 * 60 * 24;
    if (msgBundle.getString("UNDO_HOURS").equals(unit))
      return 60 * 60;
    if (msgBundle.getString("UNDO_MINUTES").equals(unit))
      return 60;
    return 1;
  }

  private void logError(Exception e)
  {
    m_logger.error("UndoDataSource: " + e);
    errors.put("titleText", msgBundle.getString("UNDO_ERROR"));
    errors.put("mainText", String.valueOf(e.getMessage()));
  }

  public Hashtable getErrorHash()
  {
    return errors;
  }

  public void resetErrorHash()
  {
    errors = new Hashtable();
  }

  /**
   * Undo space in MB needed to keep the given seconds of undo at the maximum (HIGH_CURVE) or the
   * average (LOW_CURVE) generation rate.
   */
  public double calcRequiredSpace(double seconds, int curveIndex)
  {
    double rate = (curveIndex == HIGH_CURVE ? maxUndoBlocksPerSec : avgUndoBlocksPerSec);
    return seconds * rate * blockSize / (1024 * 1024);
  }

  /** Space needed for the current retention on the curve last clicked. */
  public float getRequiredTbsSize()
  {
    return (float) calcRequiredSpace(currentRetentionSeconds, hitCurve);
  }

  /** In KB per minute. */
  public double getMaxUndoGenRate()
  {
    return Math.round(maxUndoBlocksPerSec * blockSize * 60 / 1024 * 10) / 10.0;
  }

  public double getAvgUndoGenRate()
  {
    return Math.round(avgUndoBlocksPerSec * blockSize * 60 / 1024 * 10) / 10.0;
  }

  public String getUndoType()
  {
    return msgBundle.getString(smundo ? "AUTO_UNDO_MGMT" : "RBU_UNDO_MGMT");
  }

  public String getCurrUndoTbs()
  {
    return currentUndoTablespace;
  }

  /** In MB. */
  public long getCurrUndoTbsSize()
  {
    return currundotbssize;
  }

  /** In MB: what the data files may grow to. */
  public long getCurrUndoTbsMaxSize()
  {
    return currundotbsmaxsize;
  }

  public boolean isAutoExtensible()
  {
    return autoextensible;
  }

  public boolean isRAC()
  {
    return isRac;
  }

  public String getInstanceName()
  {
    return instanceName;
  }

  public String[] getUnits()
  {
    return new String[] {msgBundle.getString("UNDO_SECONDS"), msgBundle.getString("UNDO_MINUTES"),
                         msgBundle.getString("UNDO_HOURS"), msgBundle.getString("UNDO_DAYS")};
  }

  public String getCurrentUnit()
  {
    return currentunit;
  }

  public void setCurrentUnit(String unit)
  {
    currentunit = unit;
  }

  public String getOriginalUnit()
  {
    return origunit;
  }

  public boolean getUnitChanged()
  {
    return unitChanged;
  }

  public void setUnitChanged(boolean changed)
  {
    unitChanged = changed;
  }

  /** The retention being edited, in whole current units. */
  public int getCurrentUndoRetention()
  {
    return (int) (currentRetentionSeconds / unitSeconds(currentunit));
  }

  /** The database's retention, in whole original units. */
  public int getOriginalUndoRetention()
  {
    return (int) (origRetentionSeconds / unitSeconds(origunit));
  }

  /** The text last entered, or the retention in the current unit. */
  public String getCurrentUndoRetentionString()
  {
    return (currentUndoRetentionString == null ? String.valueOf(getCurrentUndoRetention())
                                               : currentUndoRetentionString);
  }

  /**
   * Takes a retention typed in the current unit. When only the unit changed, the retention in
   * seconds is kept and shown in the new unit. Errors go into both tables: error for the page,
   * retError for the field; the retention is then left as it was.
   */
  public void setCurrentUndoRetentionString(String retentionString, Hashtable error,
                                            Hashtable retError)
  {
    if (unitChanged)
    {
      currentUndoRetentionString = null;
      return;
    }
    currentUndoRetentionString = (retentionString == null ? "" : retentionString);
    String msg = null;
    if (currentUndoRetentionString.trim().length() == 0)
      msg = "RETENTION_EMPTY";
    else
    {
      try
      {
        long retention = Long.parseLong(currentUndoRetentionString.trim());
        if (retention < 0)
          msg = "RETENTION_NEGATIVE";
        else if (retention * unitSeconds(currentunit) > Integer.MAX_VALUE)
          msg = "RETENTION_INPUT_TOO_LARGE";
        else
          currentRetentionSeconds = retention * unitSeconds(currentunit);
      }
      catch (NumberFormatException e)
      {
        msg = "RETENTION_FORMAT_ERROR";
      }
    }
    if (msg != null)
    {
      error.put("titleText", msgBundle.getString("UNDO_ERROR"));
      error.put("mainText", msgBundle.getString(msg));
      retError.put("retMsgType", "error");
      retError.put("retMsg", msgBundle.getString(msg));
    }
  }

  /**
   * Sets UNDO_RETENTION to the retention being edited, on RAC for this instance only, and makes
   * it the original one.
   */
  public void apply(EMConnection connection) throws AdminObjectException
  {
    String sql = "ALTER SYSTEM SET UNDO_RETENTION = " + currentRetentionSeconds;
    if (isRac)
      sql = sql + " SID = '" + instanceName + "'";
    try
    {
      connection.executeDDL(sql);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    origRetentionSeconds = currentRetentionSeconds;
    origunit = currentunit;
  }

  public void setHitPointonCurve(int curveIndex)
  {
    hitCurve = curveIndex;
  }

  /** x is a retention in the current unit; y follows from it. */
  public void setHighlightPoint(float x, float y)
  {
    currentRetentionSeconds = Math.round(x * unitSeconds(currentunit));
    currentUndoRetentionString = null;
  }

  public Point2D getHighlightPoint()
  {
    return new Point2D.Float((float) currentRetentionSeconds / unitSeconds(currentunit),
                             getRequiredTbsSize());
  }

  public int getCurveCount()
  {
    return 2;
  }

  public int getPointCount(int curveIndex)
  {
    return NUM_POINTS;
  }

  public float getCurveX(int curveIndex, int pointIndex)
  {
    return (float) (xRangeSeconds * pointIndex / (NUM_POINTS - 1) / unitSeconds(currentunit));
  }

  public float getCurveY(int curveIndex, int pointIndex)
  {
    return (float) calcRequiredSpace(xRangeSeconds * pointIndex / (NUM_POINTS - 1), curveIndex);
  }

  public Color getHighlightColor()
  {
    return Color.magenta;
  }

  public Color getCurveColor(int curveIndex)
  {
    return (curveIndex == HIGH_CURVE ? Color.red : Color.blue);
  }

  public Format getXAxisFormat()
  {
    return new DecimalFormat("#0.#");
  }

  public Format getYAxisFormat()
  {
    return new DecimalFormat("#0.##");
  }

  public String getChartTitle()
  {
    return msgBundle.getString("UNDO_CHART_TITLE");
  }

  public String getXAxisTitle()
  {
    return MessageFormat.format(msgBundle.getString("UNDO_XAXIS_TITLE"), new Object[] {currentunit});
  }

  public String getYAxisTitle()
  {
    return msgBundle.getString("UNDO_YAXIS_TITLE");
  }

  public String getCurveLegend(int curveIndex)
  {
    return msgBundle.getString(curveIndex == HIGH_CURVE ? "UNDO_HIGH_CURVE_LEGEND"
                                                        : "UNDO_AVG_CURVE_LEGEND");
  }

  public String getHighlightPointLegend()
  {
    return msgBundle.getString("UNDO_HIGHLTPT_LEGEND");
  }
}
