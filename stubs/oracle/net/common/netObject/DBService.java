package oracle.net.common.netObject;

public class DBService
{
}
