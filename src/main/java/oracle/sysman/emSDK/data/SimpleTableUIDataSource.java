package oracle.sysman.emSDK.data;

public class SimpleTableUIDataSource
{
}
