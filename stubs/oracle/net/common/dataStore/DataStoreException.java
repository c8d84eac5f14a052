package oracle.net.common.dataStore;

public class DataStoreException extends Exception
{
}
