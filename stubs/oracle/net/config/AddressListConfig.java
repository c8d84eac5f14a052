package oracle.net.config;

public class AddressListConfig
{
}
