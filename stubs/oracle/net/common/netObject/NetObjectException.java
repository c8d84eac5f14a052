package oracle.net.common.netObject;

public class NetObjectException extends Exception
{
}
