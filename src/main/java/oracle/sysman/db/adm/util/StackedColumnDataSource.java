package oracle.sysman.db.adm.util;

import java.awt.Color;
import java.text.Format;

/**
 * The data of a stacked column chart: for each category (a column) the value of each series
 * (a part of the column), with colours, legends, labels and titles.
 */
public abstract class StackedColumnDataSource
{
  abstract public int getSeriesCount();

  abstract public int getCategoryCount();

  abstract public float getValue(int category, int series);

  abstract public Color getSeriesColor(int series);

  abstract public Format getYAxisFormat();

  abstract public String getChartTitle();

  abstract public String getXAxisTitle();

  abstract public String getYAxisTitle();

  abstract public String getSeriesLegend(int series);

  abstract public String getCategoryLabelLine1(int category);

  abstract public String getCategoryLabelLine2(int category);
}
