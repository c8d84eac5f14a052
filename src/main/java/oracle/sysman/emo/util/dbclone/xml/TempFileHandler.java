/*
 * Converts between temp file rows and the TempFiles section of the clone template XML, in the same
 * pattern as the log file handler. Parsing starts from the no-argument constructor, collects the
 * seven attributes and the text of each Name element through the SAX callbacks that ParseManager
 * forwards, and appends a String[9] row after the three header entries. The list constructor does
 * the reverse, mapping each row to seven attribute Tags plus a Name tag, and createElement writes
 * them under a TempFiles element attached to the given parent.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

/**
 * TempFileHandler.java - Element handler for TempFiles tag in XML parsing and XML document generation
 */
public class TempFileHandler extends ElementHandler
{
  private static final Category m_logger = Category.getInstance(TemplateConst.LOG_CATEGORY);

  /**
   * Name tags for writing, one per row, parallel to m_fileAttrArrays and filled only by the list
   * constructor.
   */
  private Tag[] m_fileTagList;
  private Tag[][] m_fileAttrArrays;
  /**
   * Filled only while parsing: section name, column names, column types, then one row per Name
   * element.
   */
  private ArrayList m_newFiles;
  private String m_id;
  /**
   * Accumulates the Name element's text across characters calls; endElement trims it.
   */
  private StringBuffer m_name = new StringBuffer();
  private String m_size;
  private String m_status;
  private String m_tablespace;
  private String m_autoExtend;
  private String m_nextSize;
  private String m_maxSize;

  public TempFileHandler()
  {
    m_newFiles = new ArrayList();
    String name = TemplateConst.TEMPFILES;
    String[] columnNames = {TemplateConst.TEMP_FILE_NAME, 
                       TemplateConst.TEMP_FILE_STATUS, 
                       TemplateConst.TEMP_FILE_ID, 
                       TemplateConst.TEMP_FILE_SIZE, 
                       TemplateConst.TEMP_FILE_TABLESPACE, 
                       TemplateConst.TEMP_FILE_AUTO_EXTEND, 
                       TemplateConst.TEMP_FILE_NEXT_SIZE, 
                       TemplateConst.TEMP_FILE_MAX_SIZE,
                       TemplateConst.TEMP_FILE_NAME};
    // 1 marks a numeric column, 0 a text column
    int[] columnTypes = {0, 0, 1, 1, 0, 0, 1, 1, 0};

    m_newFiles.add(name);
    m_newFiles.add(columnNames);
    m_newFiles.add(columnTypes);
  }

  public TempFileHandler(ArrayList fileList)
  {
    if(fileList != null) 
    {
    
     // The first three list entries are header data, not rows; a list of size 4 yields one Name
     // element.
     int offset = 3;
     int length = fileList.size()-offset;
     m_fileAttrArrays = new Tag[length][];
     m_fileTagList = new Tag[length];

     for(int i=0; i<length; i++) 
     {
        m_fileAttrArrays[i] = new Tag[7];
        // Rows follow the header column order name, status, id, size, tablespace, auto extend,
        // next size, max size, name, while the attributes are written with Id before Status, so
        // each value is picked by index rather than copied in sequence.
        String[] file = (String[])fileList.get(i+offset);
        m_fileAttrArrays[i][0] = new Tag(TemplateConst.ID, file[2]);
        m_fileAttrArrays[i][1] = new Tag(TemplateConst.STATUS, file[1]);
        m_fileAttrArrays[i][2] = new Tag(TemplateConst.SIZE, file[3]);
        m_fileAttrArrays[i][3] = new Tag(TemplateConst.TABLESPACE, file[4]);
        m_fileAttrArrays[i][4] = new Tag(TemplateConst.AUTOEXTEND, file[5]);
        m_fileAttrArrays[i][5] = new Tag(TemplateConst.NEXT_SIZE, file[6]);
        m_fileAttrArrays[i][6] = new Tag(TemplateConst.MAX_SIZE, file[7]);
        // The leading newline and tabs indent the name in the written document, and endElement
        // trims them from the text value.
        m_fileTagList[i] = new Tag(TemplateConst.FILE_NAME, 
                                   new StringBuffer("\n\t\t\t")
                                       .append(file[8])
                                       .toString());
      }
    }
  }

  public void createElement(XMLDocument doc, XMLElement parent)
  {
    XMLElement root  = (XMLElement)doc.createElement(TemplateConst.TEMPFILES);
    // Each Name element gets its text, then its attributes in m_fileAttrArrays order, and joins
    // the TempFiles root; the root is attached to parent only after all rows are built.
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
    // Drops whitespace text left between elements so the Name text starts clean.
    m_name.setLength(0);
    for(int i=0; i<atts.getLength(); i++)
    {
      // Each attribute is checked case-insensitively against all seven names; unknown attributes
      // are ignored and absent ones stay null.
      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.ID)) 
      {
          m_id = atts.getValue(i);
      }
      
      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.STATUS)) 
      {
          m_status = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.SIZE)) 
      {
          m_size = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.TABLESPACE)) 
      {
          m_tablespace = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.AUTOEXTEND)) 
      {
          m_autoExtend = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.NEXT_SIZE)) 
      {
          m_nextSize = atts.getValue(i);
      }

      if (atts.getQName(i).equalsIgnoreCase(TemplateConst.MAX_SIZE)) 
      {
          m_maxSize = atts.getValue(i);
      }
 
    } 
 
  }

  public void endElement(String name)
  {
    if (name.equalsIgnoreCase(TemplateConst.FILE_NAME)) 
    {
      // The Name text fills both index 0 and index 8, so the row keeps the header's nine columns
      // with NAME at each end.
      String[] file = new String[9];
      file[0] = m_name.toString().trim();
      file[1] = m_status;
      file[2] = m_id;
      file[3] = m_size;
      file[4] = m_tablespace;
      file[5] = m_autoExtend;
      file[6] = m_nextSize;
      file[7] = m_maxSize;
      file[8] = m_name.toString().trim();
      m_newFiles.add(file);
    }

    // Cleared on every end tag, so a later Name element without, say, a MaxSizeKB attribute gets
    // null rather than the previous file's value.
    m_status = null;
    m_id = null;
    m_size = null;
    m_tablespace = null;
    m_autoExtend = null;
    m_nextSize = null;
    m_maxSize = null;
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
