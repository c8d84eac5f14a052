/*
 * Stand-in for the network library's NVNavigator: finds pairs by name, ignoring case, in an
 * NVPair tree.
 */
package oracle.net.nl;

public class NVNavigator
{
    /** The first direct child of nvp named name, or null. */
    public NVPair findNVPair(NVPair nvp, String name)
    {
        if (nvp == null)
            return null;
        for (int i = 0; i < nvp.getListSize(); i++)
        {
            NVPair child = nvp.getListElement(i);
            if (child.getName().equalsIgnoreCase(name))
                return child;
        }
        return null;
    }

    /** nvp itself when it is named name, else the first such pair below it, depth first. */
    public NVPair findNVPairRecurse(NVPair nvp, String name)
    {
        if (nvp == null)
            return null;
        if (nvp.getName().equalsIgnoreCase(name))
            return nvp;
        for (int i = 0; i < nvp.getListSize(); i++)
        {
            NVPair found = findNVPairRecurse(nvp.getListElement(i), name);
            if (found != null)
                return found;
        }
        return null;
    }
}
