/*
 * Stand-in for the network configuration library's DescriptionListConfig: a description list node of a listener's
 * endpoint tree.
 */
package oracle.net.config;

import oracle.net.nl.NVPair;

public class DescriptionListConfig extends SchemaObjectConfig
{
    public DescriptionListConfig(String nvString, SchemaObjectConfig parent) throws SOExceptionConfig
    {
        this(parse(nvString, 3));
    }

    DescriptionListConfig(NVPair pair) throws SOExceptionConfig
    {
        loadChildren(pair);
    }

    public int isA()
    {
        return 3;
    }
}
