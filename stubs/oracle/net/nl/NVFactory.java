/*
 * Stand-in for the network library's NVFactory: parses "(NAME=value)" text into an NVPair tree.
 */
package oracle.net.nl;

public class NVFactory
{
    private String m_text;
    private int m_pos;

    /** Parses one parenthesized name=value pair; white space between tokens is ignored. */
    public NVPair createNVPair(String text) throws NLException
    {
        if (text == null)
            throw new NLException("null NV string");
        m_text = text;
        m_pos = 0;
        NVPair pair = parsePair();
        skipSpace();
        if (m_pos != m_text.length())
            throw new NLException("Unexpected text after the NV pair at " + m_pos + ": " + text);
        return pair;
    }

    private NVPair parsePair() throws NLException
    {
        expect('(');
        int start = m_pos;
        while (m_pos < m_text.length() && "=()".indexOf(m_text.charAt(m_pos)) < 0)
            m_pos++;
        String name = m_text.substring(start, m_pos).trim();
        if (name.length() == 0)
            throw new NLException("Missing name at " + start + ": " + m_text);
        expect('=');
        NVPair pair = new NVPair(name);
        skipSpace();
        if (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
        {
            while (m_pos < m_text.length() && m_text.charAt(m_pos) == '(')
            {
                pair.addListElement(parsePair());
                skipSpace();
            }
        }
        else
            pair.setAtom(parseAtom());
        expect(')');
        return pair;
    }

    private String parseAtom() throws NLException
    {
        StringBuffer sb = new StringBuffer();
        while (m_pos < m_text.length())
        {
            char c = m_text.charAt(m_pos);
            if (c == '"' || c == '\'')
            {
                int end = m_text.indexOf(c, m_pos + 1);
                if (end < 0)
                    throw new NLException("Unterminated quote at " + m_pos + ": " + m_text);
                sb.append(m_text.substring(m_pos, end + 1));
                m_pos = end + 1;
            }
            else if (c == '\\' && m_pos + 1 < m_text.length())
            {
                sb.append(c).append(m_text.charAt(m_pos + 1));
                m_pos += 2;
            }
            else if (c == '(' || c == ')' || c == '=')
                break;
            else
            {
                sb.append(c);
                m_pos++;
            }
        }
        return sb.toString().trim();
    }

    private void expect(char c) throws NLException
    {
        skipSpace();
        if (m_pos >= m_text.length() || m_text.charAt(m_pos) != c)
            throw new NLException("Expected '" + c + "' at " + m_pos + ": " + m_text);
        m_pos++;
    }

    private void skipSpace()
    {
        while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
            m_pos++;
    }
}
