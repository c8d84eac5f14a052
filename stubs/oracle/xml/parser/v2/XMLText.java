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
    public void setData(String data) { text().setData(data); }
    public int getLength() { return text().getLength(); }
    public String substringData(int offset, int count) { return text().substringData(offset, count); }
    public void appendData(String arg) { text().appendData(arg); }
    public void insertData(int offset, String arg) { text().insertData(offset, arg); }
    public void deleteData(int offset, int count) { text().deleteData(offset, count); }
    public void replaceData(int offset, int count, String arg) { text().replaceData(offset, count, arg); }
    public Text splitText(int offset) { return (Text)wrap(text().splitText(offset)); }
    public boolean isElementContentWhitespace() { return text().isElementContentWhitespace(); }
    public String getWholeText() { return text().getWholeText(); }
    public Text replaceWholeText(String content) { return (Text)wrap(text().replaceWholeText(content)); }
}
