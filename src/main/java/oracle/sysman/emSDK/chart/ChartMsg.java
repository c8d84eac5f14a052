package oracle.sysman.emSDK.chart;

import java.util.ListResourceBundle;

/**
 * Messages of the charts, which the wait details page hands to its view as a bundle.
 */
public class ChartMsg extends ListResourceBundle
{
  private static final Object[][] contents = {};

  public Object[][] getContents()
  {
    return contents;
  }
}
