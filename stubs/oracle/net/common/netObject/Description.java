package oracle.net.common.netObject;

public class Description
{
}
