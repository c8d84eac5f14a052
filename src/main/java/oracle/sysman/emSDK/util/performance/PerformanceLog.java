package oracle.sysman.emSDK.util.performance;

public class PerformanceLog
{
}
