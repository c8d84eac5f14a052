package oracle.sysman.db.adm.inst;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Line-graph source for the shared pool advice (v$shared_pool_advice): the size estimate in MB on
 * x and the library cache time-saved factor on y, from the configured shared_pool_size, with the
 * shared pool's titles and legends.
 */
class SharedPoolAdviceDataSource extends JavaPoolAdviceDataSource
{
  private ResourceBundle msgBundle;

  SharedPoolAdviceDataSource(Locale locale)
  {
    super(locale, "shared");
    msgBundle = ResourceBundle.getBundle("oracle.sysman.db.rsc.inst.MemoryMsg", locale);
  }

  public float getOriginalSharedPoolSizeMB()
  {
    return getOriginaljavapoolMB();
  }

  public String getXAxisTitle()
  {
    return msgBundle.getString("SHAREDPOOL_ADVICE_XAXIS_TITLE");
  }

  public String getYAxisTitle()
  {
    return msgBundle.getString("SHAREDPOOL_ADVICE_YAXIS_TITLE");
  }

  public String getCurveLegend(int curveIndex)
  {
    return msgBundle.getString("SHAREDPOOL_ADVICE_CURVE_LEGEND");
  }

  public String getHighlightPointLegend()
  {
    return msgBundle.getString("SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND");
  }
}
