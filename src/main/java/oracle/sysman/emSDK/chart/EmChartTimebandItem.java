package oracle.sysman.emSDK.chart;

public class EmChartTimebandItem
{
}
