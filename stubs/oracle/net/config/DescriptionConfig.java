/*
 * Stand-in for the network configuration library's DescriptionConfig: a description node of a listener's
 * endpoint tree.
 */
package oracle.net.config;

import oracle.net.nl.NVPair;

public class DescriptionConfig extends SchemaObjectConfig
{
    public DescriptionConfig(String nvString, SchemaObjectConfig parent) throws SOExceptionConfig
    {
        this(parse(nvString, 2));
    }

    DescriptionConfig(NVPair pair) throws SOExceptionConfig
    {
        loadChildren(pair);
    }

    public int isA()
    {
        return 2;
    }
}
