/*
 * Stand-in for the network configuration library's AddressConfig: one protocol address,
 * "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))", with its text and protocol in public fields.
 */
package oracle.net.config;

import oracle.net.TNSAddress.SOException;
import oracle.net.nl.NLException;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;

public class AddressConfig extends SchemaObjectConfig
{
    /** The address in its name=value form. */
    public String addr;
    /** The PROTOCOL value. */
    public String prot;

    private NVPair m_pair;

    public AddressConfig()
    {
    }

    public AddressConfig(String nvString, SchemaObjectConfig parent) throws SOExceptionConfig
    {
        load(parse(nvString, 0));
    }

    public int isA()
    {
        return 0;
    }

    public void initFromString(String nvString) throws SOException, NLException
    {
        initFromNVPair(new NVFactory().createNVPair(nvString));
    }

    public void initFromNVPair(NVPair pair) throws SOException
    {
        if (kind(pair.getName()) != 0)
            throw new SOException(2, "Expected ADDRESS but found " + pair.getName());
        NVPair protocol = new NVNavigator().findNVPair(pair, "PROTOCOL");
        if (protocol == null || protocol.getAtom() == null)
            throw new SOException(3, "No PROTOCOL in " + pair);
        m_pair = pair;
        addr = pair.toString();
        prot = protocol.getAtom();
    }

    void load(NVPair pair) throws SOExceptionConfig
    {
        try
        {
            initFromNVPair(pair);
        }
        catch (SOException e)
        {
            throw new SOExceptionConfig(e.errno, e.getMessage());
        }
    }

    /** The value of a parameter of the address such as HOST or PORT, or null. */
    public String getProtocolParam(String name)
    {
        NVPair param = new NVNavigator().findNVPair(m_pair, name);
        return param == null ? null : param.getAtom();
    }

    public String toString()
    {
        return addr;
    }
}
