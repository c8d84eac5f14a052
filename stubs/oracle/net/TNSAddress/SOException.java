package oracle.net.TNSAddress;

public class SOException extends Exception
{
}
