package oracle.sysman.db.dg.xml;

import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.TableInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A TABLE element of a broker reply parsed into a TableInfo: its COLUMN children give the
 * columns in order, and each ROW child gives one row, a String[] holding the text of its VALUE
 * children (null for an empty VALUE).
 */
public class TableXMLDoc extends StandbyXMLDoc
{
  TableInfo m_tableInfo;

  public TableXMLDoc(Element elem, ResourceBundle bundle)
  {
    super(elem);
    m_tableInfo = new TableInfo(bundle);
    convertElementToInfo(elem);
  }

  public TableInfo getInfoObject()
  {
    return m_tableInfo;
  }

  private void convertElementToInfo(Element elem)
  {
    m_tableInfo.setName(getNamedItem("name", elem.getAttributes()));

    for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() != Node.ELEMENT_NODE)
        continue;
      if (child.getNodeName().equals("COLUMN"))
      {
        NamedNodeMap nnm = child.getAttributes();
        m_tableInfo.addColumn(getNamedItem("name", nnm), getNamedItem("type", nnm),
                              getNamedItem("max_length", nnm),
                              !"no".equalsIgnoreCase(getNamedItem("visible", nnm)),
                              getNamedItem("formatted_name", nnm));
      }
      else if (child.getNodeName().equals("ROW"))
      {
        String[] row = new String[m_tableInfo.getNumColumns()];
        int col = 0;
        for (Node value = child.getFirstChild(); value != null && col < row.length;
             value = value.getNextSibling())
        {
          if (value.getNodeType() == Node.ELEMENT_NODE)
          {
            String text = value.getTextContent();
            row[col++] = (text.length() == 0 ? null : text);
          }
        }
        m_tableInfo.addValue(row);
      }
    }
  }
}
