/*
 * Holds AttributeKey constants, each looked up by its string name through
 * AttributeKey.getAttributeKey; a controller passes one with a value to
 * EmChartBean.setDynamicUpdateProperty, which sets it as that attribute of the chart node.
 */
package oracle.sysman.emSDK.chart;

import oracle.cabo.ui.AttributeKey;

/**
 * Names of the chart properties that a dynamic update may change.
 */
public interface EmChartConstants
{
  public static final AttributeKey XAXISMIN_ATTR = AttributeKey.getAttributeKey("xAxisMin");
  public static final AttributeKey XAXISMAX_ATTR = AttributeKey.getAttributeKey("xAxisMax");
  public static final AttributeKey AXISMAX_ATTR = AttributeKey.getAttributeKey("axisMax");
  public static final AttributeKey INTERVALTIMESEC_ATTR = AttributeKey.getAttributeKey("intervalTimeSec");
  public static final AttributeKey NUMBANDSSELECTED_ATTR = AttributeKey.getAttributeKey("numBandsSelected");
  /**
   * These two name the ends of the selected date range, just as xAxisMin and xAxisMax name the
   * ends of the x axis.
   */
  public static final AttributeKey SELECTEDMINDATE_ATTR = AttributeKey.getAttributeKey("selectedMinDate");
  public static final AttributeKey SELECTEDMAXDATE_ATTR = AttributeKey.getAttributeKey("selectedMaxDate");
}
