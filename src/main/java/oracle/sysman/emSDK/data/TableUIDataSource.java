package oracle.sysman.emSDK.data;

public interface TableUIDataSource
{
}
