package oracle.sysman.emSDK.chart;

public interface EmChartConstants
{
}
