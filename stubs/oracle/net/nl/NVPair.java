package oracle.net.nl;

public class NVPair
{
}
