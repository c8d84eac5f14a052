package oracle.sysman.emSDK.data;

public interface TwoDDataSource
{
}
