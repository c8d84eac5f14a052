/*
 * Stand-in for the maker's XML parser XMLText (oracle.xml.parser.v2): a DOM text that hands every
 * call on to the JDK's DOM; see XMLNode.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLText extends XMLNode implements Text
{
    XMLText(Text node)
    {
        super(node);
    }

    private Text text()
    {
        return (Text)m_node;
    }

    public String getData() { return text().getData(); }
    public void setData(String a0) { text().setData(a0); }
    public int getLength() { return text().getLength(); }
    public String substringData(int a0, int a1) { return text().substringData(a0, a1); }
    public void appendData(String a0) { text().appendData(a0); }
    public void insertData(int a0, String a1) { text().insertData(a0, a1); }
    public void deleteData(int a0, int a1) { text().deleteData(a0, a1); }
    public void replaceData(int a0, int a1, String a2) { text().replaceData(a0, a1, a2); }
    public Text splitText(int a0) { return (Text)wrap(text().splitText(a0)); }
    public boolean isElementContentWhitespace() { return text().isElementContentWhitespace(); }
    public String getWholeText() { return text().getWholeText(); }
    public Text replaceWholeText(String a0) { return (Text)wrap(text().replaceWholeText(a0)); }
}
