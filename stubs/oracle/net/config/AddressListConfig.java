/*
 * Stand-in for the network configuration library's AddressListConfig: an address list node of a listener's
 * endpoint tree.
 */
package oracle.net.config;

import oracle.net.nl.NVPair;

public class AddressListConfig extends SchemaObjectConfig
{
    public AddressListConfig(String nvString, SchemaObjectConfig parent) throws SOExceptionConfig
    {
        this(parse(nvString, 1));
    }

    AddressListConfig(NVPair pair) throws SOExceptionConfig
    {
        loadChildren(pair);
    }

    public int isA()
    {
        return 1;
    }
}
