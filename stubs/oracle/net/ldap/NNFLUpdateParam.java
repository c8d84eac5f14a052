/*
 * Stand-in for the network library's NNFLUpdateParam: one attribute and its values for an
 * update of a directory entry through NNFLWrapper.
 */
package oracle.net.ldap;

public class NNFLUpdateParam
{
    String m_type;
    Object[] m_values;

    public NNFLUpdateParam(String type, String[] values)
    {
        m_type = type;
        m_values = values;
    }

    public NNFLUpdateParam(String type, byte[] value)
    {
        m_type = type;
        m_values = new Object[] { value };
    }
}
