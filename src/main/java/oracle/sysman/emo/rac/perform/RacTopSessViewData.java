/*
 * Ties the top-session view to one metric whatever the delta flag is, and shows instance names;
 * the constructor passes its arguments unchanged to the superclass.
 */
package oracle.sysman.emo.rac.perform;

import oracle.sysman.db.uix.TopSessViewData;

/**
 * Top session view data for the "TOP_RAC_SESSION" metric.
 */
public class RacTopSessViewData extends TopSessViewData
{
  public RacTopSessViewData(
      String name, int filterIndex, String[][] associatedCols, String[] collectViews)
  {
      super(name, filterIndex, associatedCols, collectViews);
  }
    
  public String getMetricName(boolean delta)
  {
    String m_name = "TOP_RAC_SESSION";
    return m_name;
  }

  protected boolean showInstName() 
  {
    return true;
  }

  
}
