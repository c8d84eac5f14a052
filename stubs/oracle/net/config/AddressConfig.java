package oracle.net.config;

public class AddressConfig
{
}
