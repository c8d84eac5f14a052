package oracle.net.common.dataStore;

public abstract class DataStore
{
}
