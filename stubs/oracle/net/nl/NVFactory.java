package oracle.net.nl;

public class NVFactory
{
}
