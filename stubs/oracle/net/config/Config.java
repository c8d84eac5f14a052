package oracle.net.config;

public class Config
{
}
