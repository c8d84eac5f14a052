package oracle.net.config;

public class Listener
{
}
