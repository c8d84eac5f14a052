package oracle.net.config;

public class ListenerException extends Exception
{
}
