package oracle.sysman.emSDK.chart;

public class EmChartUtils
{
}
