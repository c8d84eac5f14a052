package oracle.net.nl;

public class NLException extends Exception
{
}
