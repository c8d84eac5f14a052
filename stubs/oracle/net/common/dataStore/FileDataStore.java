/*
 * Stand-in for the network library's FileDataStore: the net services of tnsnames.ora, read from a
 * stream, edited in memory and written to the output stream on save. Entries that are no net
 * service, such as IFILE, are kept and written back.
 */
package oracle.net.common.dataStore;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.NetObjectException;
import oracle.net.common.netObject.NetService;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

/**
 * Parses the reader once into an NLParamParser, which all handler calls then read and edit in
 * memory. Only entries whose first list element is DESCRIPTION or DESCRIPTION_LIST count as net
 * services; getElement returns null for any other entry. save writes the parsed parameters to the
 * stream given to setStreamOutput, and throws DataStoreException if none was set.
 */
public class FileDataStore extends DataStore implements NetServiceDataStorer
{
    private NLParamParser m_params;
    private Writer m_output;
    private NetServiceHandler m_handler = new FileNetServiceHandler();

    public FileDataStore(Reader tnsnames) throws DataStoreException
    {
        try
        {
            m_params = new NLParamParser(tnsnames);
        }
        catch (IOException e)
        {
            throw new DataStoreException(e);
        }
        catch (NLException e)
        {
            throw new DataStoreException(e);
        }
    }

    /** Where save writes the file. */
    public void setStreamOutput(Writer output)
    {
        m_output = output;
    }

    public NetServiceHandler getNetServiceHandler()
    {
        return m_handler;
    }

    /** The stream is read once; the entries in memory are the store. */
    public void refresh()
    {
    }

    private boolean isNetService(NVPair pair)
    {
        return pair != null && pair.isList()
               && (pair.getListElement(0).getName().equalsIgnoreCase("DESCRIPTION")
                   || pair.getListElement(0).getName().equalsIgnoreCase("DESCRIPTION_LIST"));
    }

    private class FileNetServiceHandler extends NetServiceHandler
    {
        public Enumeration enum_()
        {
            Vector names = new Vector();
            String[] all = m_params.getNLPAllNames();
            for (int i = 0; i < all.length; i++)
                if (isNetService(m_params.getNLPListElement(all[i])))
                    names.addElement(all[i]);
            return names.elements();
        }

        public boolean exists(String name)
        {
            return isNetService(m_params.getNLPListElement(name));
        }

        public NetObject getElement(String name) throws DataStoreException
        {
            NVPair pair = m_params.getNLPListElement(name);
            if (!isNetService(pair))
                return null;
            try
            {
                return new NetService(pair.getName(), pair.getListElement(0).toString());
            }
            catch (NetObjectException e)
            {
                throw new DataStoreException(e);
            }
        }

        public void addElement(NetObject netObject) throws DataStoreException
        {
            if (!(netObject instanceof NetService))
                throw new DataStoreException("tnsnames.ora holds net services only: " + netObject);
            m_params.addNLPListElement(netObject.getName(), netObject.toString());
        }

        public void removeElement(String name)
        {
            m_params.removeNLPListElement(name);
        }

        public void save() throws DataStoreException
        {
            if (m_output == null)
                throw new DataStoreException("No output stream for tnsnames.ora");
            try
            {
                m_params.saveNLParams(m_output);
            }
            catch (IOException e)
            {
                throw new DataStoreException(e);
            }
        }
    }
}
