package oracle.net.config;

public class SOExceptionConfig extends Exception
{
}
