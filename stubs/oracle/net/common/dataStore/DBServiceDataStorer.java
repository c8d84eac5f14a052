package oracle.net.common.dataStore;

public interface DBServiceDataStorer
{
}
