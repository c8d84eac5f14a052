package oracle.net.common.addr;

public class Address
{
}
