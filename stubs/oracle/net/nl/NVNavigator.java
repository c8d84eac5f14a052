package oracle.net.nl;

public class NVNavigator
{
}
