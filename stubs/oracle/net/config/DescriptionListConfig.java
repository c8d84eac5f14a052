package oracle.net.config;

public class DescriptionListConfig
{
}
