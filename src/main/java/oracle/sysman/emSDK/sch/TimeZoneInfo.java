package oracle.sysman.emSDK.sch;

public class TimeZoneInfo
{
}
