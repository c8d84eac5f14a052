/*
 * Stand-in for the network configuration library's Listener: one listener of listener.ora, its
 * endpoints ("NAME = (DESCRIPTION_LIST=...)"), its static services ("SID_LIST_NAME =
 * (SID_LIST=(SID_DESC=...))") and its parameters ("PARAM_NAME = value"), edited in memory and
 * written back to the Config by saveAs.
 */
package oracle.net.config;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVPair;

public class Listener
{
    private static final int LISTENER_FILE = 3;

    private String m_name;
    private Vector m_endpoints = new Vector();
    private Vector m_sidDescs = new Vector();
    /** NVPairs named by the parameter alone, such as TRACE_LEVEL. */
    private Vector m_params = new Vector();

    /** Reads the listener name from config; a listener not in the file starts empty. */
    public Listener(Config config, String name) throws ListenerException
    {
        m_name = name;
        NLParamParser params = params(config);
        NVPair endpoints = params.getNLPListElement(name);
        try
        {
            for (int i = 0; endpoints != null && i < endpoints.getListSize(); i++)
            {
                SchemaObjectConfig endpoint = SchemaObjectConfig.create(endpoints.getListElement(i));
                if (endpoint != null)
                    m_endpoints.addElement(endpoint);
            }
        }
        catch (SOExceptionConfig e)
        {
            throw new ListenerException(e.errno, "Listener " + name + ": " + e.getMessage());
        }
        NVPair sidList = params.getNLPListElement("SID_LIST_" + name);
        for (int i = 0; sidList != null && i < sidList.getListSize(); i++)
        {
            NVPair list = sidList.getListElement(i);
            for (int j = 0; j < list.getListSize(); j++)
                m_sidDescs.addElement(list.getListElement(j).toString());
        }
        String suffix = "_" + name;
        String[] names = params.getNLPAllNames();
        String[] listeners = enumListeners(config);
        for (int i = 0; i < names.length; i++)
        {
            if (belongs(names[i], name, listeners) && !names[i].equalsIgnoreCase("SID_LIST_" + name))
            {
                NVPair param = params.getNLPListElement(names[i]);
                NVPair copy = new NVPair(names[i].substring(0, names[i].length() - suffix.length()));
                if (param.isList())
                    for (int j = 0; j < param.getListSize(); j++)
                        copy.addListElement(param.getListElement(j));
                else
                    copy.setAtom(param.getAtom());
                m_params.addElement(copy);
            }
        }
    }

    /** Whether param is PREFIX_name, and not a listener or a parameter of a longer listener name. */
    private static boolean belongs(String param, String name, String[] listeners)
    {
        String upper = param.toUpperCase();
        if (upper.length() <= name.length() + 1 || !upper.endsWith(("_" + name).toUpperCase()))
            return false;
        for (int i = 0; i < listeners.length; i++)
            if (listeners[i].length() > name.length()
                && (listeners[i].equalsIgnoreCase(param) || upper.endsWith(("_" + listeners[i]).toUpperCase())))
                return false;
        return true;
    }

    private static NLParamParser params(Config config) throws ListenerException
    {
        try
        {
            return config.getParams(LISTENER_FILE);
        }
        catch (ConfigException e)
        {
            throw new ListenerException(e.errno, e.getMessage());
        }
    }

    /** Names of the entries of listener.ora whose value is an address or description tree. */
    public static String[] enumListeners(Config config) throws ListenerException
    {
        NLParamParser params = params(config);
        String[] names = params.getNLPAllNames();
        Vector result = new Vector();
        for (int i = 0; i < names.length; i++)
        {
            NVPair pair = params.getNLPListElement(names[i]);
            if (pair.isList() && SchemaObjectConfig.kind(pair.getListElement(0).getName()) >= 0)
                result.addElement(names[i]);
        }
        String[] array = new String[result.size()];
        result.copyInto(array);
        return array;
    }

    public static boolean exists(Config config, String name) throws ListenerException
    {
        String[] names = enumListeners(config);
        for (int i = 0; i < names.length; i++)
            if (names[i].equalsIgnoreCase(name))
                return true;
        return false;
    }

    /** Removes the listener, its static services and its parameters from config. */
    public static void delete(Config config, String name) throws ListenerException
    {
        if (!exists(config, name))
            throw new ListenerException(4, "Listener " + name + " does not exist");
        NLParamParser params = params(config);
        String[] listeners = enumListeners(config);
        params.removeNLPListElement(name);
        String[] names = params.getNLPAllNames();
        for (int i = 0; i < names.length; i++)
            if (belongs(names[i], name, listeners))
                params.removeNLPListElement(names[i]);
    }

    public Enumeration enumEndpoints()
    {
        return m_endpoints.elements();
    }

    public String[] enumEndpointsArray()
    {
        String[] array = new String[m_endpoints.size()];
        for (int i = 0; i < array.length; i++)
            array[i] = m_endpoints.elementAt(i).toString();
        return array;
    }

    /** Replaces the endpoints with the given SchemaObjectConfig nodes. */
    public void setEndpoints(Vector endpoints) throws ListenerException
    {
        for (int i = 0; i < endpoints.size(); i++)
            if (!(endpoints.elementAt(i) instanceof SchemaObjectConfig))
                throw new ListenerException(5, "Not an endpoint: " + endpoints.elementAt(i));
        m_endpoints = new Vector(endpoints);
    }

    /** Each SID_DESC in its name=value form. */
    public String[] enumSID_DESCs()
    {
        String[] array = new String[m_sidDescs.size()];
        m_sidDescs.copyInto(array);
        return array;
    }

    public void setSID_DESCs(String[] sidDescs)
    {
        m_sidDescs.removeAllElements();
        for (int i = 0; i < sidDescs.length; i++)
            m_sidDescs.addElement(sidDescs[i]);
    }

    /** "NAME=value" for each parameter. */
    public String[] enumParamsArray()
    {
        String[] array = new String[m_params.size()];
        for (int i = 0; i < array.length; i++)
        {
            NVPair param = (NVPair)m_params.elementAt(i);
            array[i] = param.getName() + "=" + param.valueToString();
        }
        return array;
    }

    /** The value of PARAM_NAME for this listener, or null. */
    public String getParameter(String param)
    {
        for (int i = 0; i < m_params.size(); i++)
        {
            NVPair pair = (NVPair)m_params.elementAt(i);
            if (pair.getName().equalsIgnoreCase(param))
                return pair.valueToString();
        }
        return null;
    }

    public void setParameter(String param, String value)
    {
        remParameter(param);
        m_params.addElement(new NVPair(param, value));
    }

    public void remParameter(String param)
    {
        for (int i = m_params.size() - 1; i >= 0; i--)
            if (((NVPair)m_params.elementAt(i)).getName().equalsIgnoreCase(param))
                m_params.removeElementAt(i);
    }

    public void save(Config config, boolean overwrite) throws ListenerException
    {
        saveAs(config, overwrite, m_name);
    }

    /**
     * Writes this listener under name into config, replacing what the file held for that name;
     * without overwrite an existing listener of that name is an error.
     */
    public void saveAs(Config config, boolean overwrite, String name) throws ListenerException
    {
        if (exists(config, name))
        {
            if (!overwrite)
                throw new ListenerException(6, "Listener " + name + " already exists");
            delete(config, name);
        }
        NLParamParser params = params(config);
        NVPair endpoints = new NVPair(name);
        try
        {
            NVFactory factory = new NVFactory();
            for (int i = 0; i < m_endpoints.size(); i++)
                endpoints.addListElement(factory.createNVPair(m_endpoints.elementAt(i).toString()));
            if (endpoints.getListSize() > 0)
                params.addNLPListElement(endpoints);
            if (m_sidDescs.size() > 0)
            {
                NVPair sidList = new NVPair("SID_LIST");
                for (int i = 0; i < m_sidDescs.size(); i++)
                    sidList.addListElement(factory.createNVPair((String)m_sidDescs.elementAt(i)));
                NVPair entry = new NVPair("SID_LIST_" + name);
                entry.addListElement(sidList);
                params.addNLPListElement(entry);
            }
        }
        catch (NLException e)
        {
            throw new ListenerException(7, "Listener " + name + ": " + e.getMessage());
        }
        for (int i = 0; i < m_params.size(); i++)
        {
            NVPair param = (NVPair)m_params.elementAt(i);
            params.addNLPListElement(param.getName() + "_" + name, param.valueToString());
        }
        m_name = name;
    }
}
