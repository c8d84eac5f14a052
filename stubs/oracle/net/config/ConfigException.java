package oracle.net.config;

public class ConfigException extends Exception
{
}
