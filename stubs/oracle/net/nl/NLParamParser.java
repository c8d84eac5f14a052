/*
 * Stand-in for the network library's NLParamParser: reads and writes a parameter file such as
 * listener.ora, tnsnames.ora or ldap.ora, "NAME = value" entries where a value is an atom or
 * parenthesized name=value lists, possibly over several lines; '#' starts a comment line.
 */
package oracle.net.nl;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Vector;

public class NLParamParser
{
    private Vector m_params = new Vector();

    public NLParamParser()
    {
    }

    public NLParamParser(String path) throws IOException, NLException
    {
        Reader in = new FileReader(path);
        try
        {
            parse(in);
        }
        finally
        {
            in.close();
        }
    }

    public NLParamParser(Reader in) throws IOException, NLException
    {
        parse(in);
    }

    private void parse(Reader in) throws IOException, NLException
    {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        for (int n; (n = in.read(buf)) > 0;)
            sb.append(buf, 0, n);
        // drop comment lines
        StringBuffer text = new StringBuffer();
        String[] lines = sb.toString().split("\r?\n");
        for (int i = 0; i < lines.length; i++)
            if (!lines[i].trim().startsWith("#"))
                text.append(lines[i]).append('\n');
        String s = text.toString();
        int pos = 0;
        while (true)
        {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
                pos++;
            if (pos >= s.length())
                break;
            int eq = s.indexOf('=', pos);
            if (eq < 0)
                throw new NLException("Missing '=' after " + s.substring(pos).trim());
            String name = s.substring(pos, eq).trim();
            pos = eq + 1;
            while (pos < s.length() && s.charAt(pos) != '\n' && Character.isWhitespace(s.charAt(pos)))
                pos++;
            int start = pos;
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
                pos++;
            String value;
            if (pos < s.length() && s.charAt(pos) == '(')
            {
                start = pos;
                int depth = 0;
                while (pos < s.length())
                {
                    char c = s.charAt(pos++);
                    if (c == '(')
                        depth++;
                    else if (c == ')' && --depth == 0)
                    {
                        int next = pos;
                        while (next < s.length() && Character.isWhitespace(s.charAt(next)))
                            next++;
                        if (next >= s.length() || s.charAt(next) != '(')
                            break;
                    }
                }
                if (depth != 0)
                    throw new NLException("Unbalanced parentheses in " + name);
                value = s.substring(start, pos);
            }
            else
            {
                pos = start;
                int end = s.indexOf('\n', pos);
                if (end < 0)
                    end = s.length();
                value = s.substring(pos, end).trim();
                pos = end;
            }
            addNLPListElement(name, value);
        }
    }

    /** Sets a parameter from its value text; a value that is no name=value list stays an atom. */
    public void addNLPListElement(String name, String value)
    {
        NVPair pair;
        try
        {
            pair = value.startsWith("(") ? new NVFactory().createNVPair("(" + name + "=" + value + ")") : null;
        }
        catch (NLException e)
        {
            pair = null;
        }
        if (pair == null)
            pair = new NVPair(name, value);
        addNLPListElement(pair);
    }

    public void addNLPListElement(NVPair pair)
    {
        for (int i = 0; i < m_params.size(); i++)
            if (((NVPair)m_params.elementAt(i)).getName().equalsIgnoreCase(pair.getName()))
            {
                m_params.setElementAt(pair, i);
                return;
            }
        m_params.addElement(pair);
    }

    public NVPair getNLPListElement(String name)
    {
        for (int i = 0; i < m_params.size(); i++)
            if (((NVPair)m_params.elementAt(i)).getName().equalsIgnoreCase(name))
                return (NVPair)m_params.elementAt(i);
        return null;
    }

    public NVPair removeNLPListElement(String name)
    {
        NVPair pair = getNLPListElement(name);
        if (pair != null)
            m_params.removeElement(pair);
        return pair;
    }

    public String[] getNLPAllNames()
    {
        String[] names = new String[m_params.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((NVPair)m_params.elementAt(i)).getName();
        return names;
    }

    /** Writes every parameter, lists indented one pair a line. */
    public void saveNLParams(Writer out) throws IOException
    {
        for (int i = 0; i < m_params.size(); i++)
        {
            NVPair pair = (NVPair)m_params.elementAt(i);
            out.write(pair.getName() + " =");
            if (pair.isList())
            {
                out.write("\n");
                for (int j = 0; j < pair.getListSize(); j++)
                    out.write(pair.getListElement(j).toString(1));
            }
            else
                out.write(" " + pair.getAtom() + "\n");
            out.write("\n");
        }
        out.flush();
    }
}
