package oracle.net.common.netObject;

public abstract class NetObject
{
}
