package oracle.net.common.dataStore;

public class NetServiceHandler
{
}
