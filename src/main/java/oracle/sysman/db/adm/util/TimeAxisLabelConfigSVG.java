package oracle.sysman.db.adm.util;

/**
 * Which labels the time axis of an SVG area chart shows (minutes, hours, dates) and the step
 * between two labels of each kind.
 */
public class TimeAxisLabelConfigSVG
{
  public boolean minuteLabelsVisible = false;
  public int minuteLabelStep = 0;
  public boolean hourLabelsVisible = false;
  public int hourLabelStep = 0;
  public boolean dateLabelsVisible = false;
  public int dateLabelStep = 0;
}
