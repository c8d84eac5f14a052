package oracle.net.config;

public class DescriptionConfig
{
}
