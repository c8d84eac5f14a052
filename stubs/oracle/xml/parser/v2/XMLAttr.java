/*
 * Stand-in for the maker's XML parser XMLAttr (oracle.xml.parser.v2): a DOM attr that hands every
 * call on to the JDK's DOM; see XMLNode.
 */
package oracle.xml.parser.v2;

import org.w3c.dom.*;

public class XMLAttr extends XMLNode implements Attr
{
    XMLAttr(Attr node)
    {
        super(node);
    }

    private Attr attr()
    {
        return (Attr)m_node;
    }

    public String getName() { return attr().getName(); }
    public boolean getSpecified() { return attr().getSpecified(); }
    public String getValue() { return attr().getValue(); }
    public void setValue(String value) { attr().setValue(value); }
    public Element getOwnerElement() { return (Element)wrap(attr().getOwnerElement()); }
    public TypeInfo getSchemaTypeInfo() { return attr().getSchemaTypeInfo(); }
    public boolean isId() { return attr().isId(); }
}
