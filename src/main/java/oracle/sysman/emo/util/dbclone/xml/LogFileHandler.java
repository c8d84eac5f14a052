/*
 * Converts between redo log file rows and the LogFiles section of the clone template XML. Reading
 * uses the no-argument constructor: ParseManager forwards SAX start, character and end events,
 * each Member element becomes a String[5] row appended after three header entries, and
 * getAttributes hands back that list. Writing uses the list constructor, which turns those rows
 * into Tag arrays that createElement emits under a LogFiles element.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

/**
 * LogFileHandler.java - Element handler for LogFiles tag in XML parsing and XML document generation
 */
public class LogFileHandler extends ElementHandler
{
  private static final Category m_logger = Category.getInstance(TemplateConst.LOG_CATEGORY);

  /**
   * One Member tag per row, built only by the list constructor; entry i pairs with
   * m_fileAttrArrays[i].
   */
  private Tag[] m_fileTagList;
  private Tag[][] m_fileAttrArrays;
  /**
   * Parse result: index 0 is the section name, 1 the column names, 2 the column types, then one
   * String[5] row per Member element in document order.
   */
  private ArrayList m_newFiles;

  private String m_group;
  /**
   * Collects Member text, which SAX may deliver over several characters calls.
   */
  private StringBuffer m_name  = new StringBuffer();
  private String m_size;
  private String m_status;

  public LogFileHandler()
  {
    m_newFiles = new ArrayList();
    String name = TemplateConst.LOGFILES;
    String[] columnNames = {TemplateConst.LOG_FILE_GROUP,
                          TemplateConst.LOG_FILE_MEMBER,
                          TemplateConst.LOG_FILE_STATUS,
                          TemplateConst.LOG_FILE_SIZE,
                          TemplateConst.LOG_FILE_MEMBER};
    // 1 marks a numeric column, 0 a text column
    int[] columnTypes = {1, 0, 0, 1, 0};

    m_newFiles.add(name);
    m_newFiles.add(columnNames);
    m_newFiles.add(columnTypes);
  }

  public LogFileHandler(ArrayList fileList)
  {
    if(fileList != null) 
    {
    
     // Skips the three header entries the no-argument constructor puts in front of the rows; a
     // list of size 5 gives length 2 and two Member elements, a header-only list of size 3 gives
     // none.
     int offset = 3;
     int length = fileList.size()-offset;
     m_fileAttrArrays = new Tag[length][];
     m_fileTagList = new Tag[length];

     for(int i=0; i<length; i++) 
     {
        m_fileAttrArrays[i] = new Tag[3];
        // Row layout is group, member, status, size, member; index 1 is not written, since the
        // member name goes out as element text taken from index 4.
        String[] file = (String[])fileList.get(i+offset);
        m_fileAttrArrays[i][0] = new Tag(TemplateConst.GROUP, file[0]);
        m_fileAttrArrays[i][1] = new Tag(TemplateConst.STATUS, file[2]);
        m_fileAttrArrays[i][2] = new Tag(TemplateConst.SIZE, file[3]);
        // The leading newline and tabs indent the member in the written document, and endElement
        // trims them from the text value.
        m_fileTagList[i] = new Tag(TemplateConst.MEMBER, 
                                   new StringBuffer("\n\t\t\t")
                                       .append(file[4])
                                       .toString());
      }
    }
  }

  public void createElement(XMLDocument doc, XMLElement parent)
  {
    XMLElement root  = (XMLElement)doc.createElement(TemplateConst.LOGFILES);
    for (int i=0; i<m_fileTagList.length; i++) 
    {
      XMLElement fileRoot = (XMLElement)doc.createElement(m_fileTagList[i].getName());
      fileRoot.appendChild(doc.createTextNode(m_fileTagList[i].getValue()));
      for(int j=0; j< m_fileAttrArrays[i].length; j++)
      {
        XMLAttr attr = (XMLAttr)doc.createAttribute(m_fileAttrArrays[i][j].getName());
        attr.setNodeValue(m_fileAttrArrays[i][j].getValue());
        fileRoot.setAttributeNode(attr);
      }
      root.appendChild(fileRoot);
    }  
    parent.appendChild(root);
  }
 
  public void startElement(String name, Attributes atts)
  {
    // Clearing here drops whitespace text that arrived between elements, so only the Member's own
    // text reaches endElement.
    m_name.setLength(0);
    for(int i=0; i<atts.getLength(); i++)
    {
      // Attribute names match case-insensitively; an attribute missing from the element leaves its
      // field null, because endElement cleared it.
      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.GROUP)) 
      {
          m_group = atts.getValue(i);
      }
      
      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.STATUS)) 
      {
          m_status = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.SIZE)) 
      {
          m_size = atts.getValue(i);
      }
    } 
 
  }

  public void endElement(String name)
  {
    if (name.equalsIgnoreCase(TemplateConst.MEMBER)) 
    {
      // Both member columns get the same trimmed text, matching the header, which lists MEMBER at
      // index 1 and 4.
      String[] file = new String[5];
      file[0] = m_group;
      file[1] = m_name.toString().trim();
      file[2] = m_status;
      file[3] = m_size;
      file[4] = m_name.toString().trim();
      m_newFiles.add(file);
    }
    // Reset after every end tag, including the LogFiles end tag that ParseManager also forwards,
    // so values never carry over into the next Member.
    m_group = null;
    m_status = null;
    m_size = null;
    m_name.setLength(0);
  }

  public void characters(char[] cbuf, int start, int len)
  {
    m_name.append(new String(cbuf, start, len));
  }

  public Object getAttributes()
  {
    return m_newFiles;
  }

}
