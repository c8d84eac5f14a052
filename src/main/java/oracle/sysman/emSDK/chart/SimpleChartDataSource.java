package oracle.sysman.emSDK.chart;

public class SimpleChartDataSource
{
}
